package uk.gov.ralvavo.mdtpauthorisation.client.predicates

import java.io.{PrintWriter, StringWriter}

import play.api.libs.json._
import uk.gov.ralvavo.mdtpauthorisation.models.{ConfidenceLevel => Level}

final case class ConfidenceLevel(confidenceLevel: Level) extends PredicateImpl

object ConfidenceLevel {

  implicit val format = new Format[ConfidenceLevel] {
    override def reads(json: JsValue): JsResult[ConfidenceLevel] = json.validate[Level].flatMap { field =>
      try {
        JsSuccess(ConfidenceLevel(field))
      } catch {
        // An IllegalArgumentException here becomes a JsError carrying its stack trace text, so
        // reads reports failure instead of throwing.
        case e: IllegalArgumentException =>
          val sw = new StringWriter()
          val pw = new PrintWriter(sw)
          e.printStackTrace(pw)
          JsError(JsonValidationError(sw.toString, e))
      }
    }

    // Writes the bare level, the shape reads accepts.
    override def writes(obj: ConfidenceLevel): JsValue = Json.toJson(obj.confidenceLevel)
  }

}
