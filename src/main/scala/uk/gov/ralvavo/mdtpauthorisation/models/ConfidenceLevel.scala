package uk.gov.ralvavo.mdtpauthorisation.models

import play.api.libs.json._

final case class ConfidenceLevel(level: Int) extends AnyVal

object ConfidenceLevel {
  /**
   * Reads and writes the bare JSON number.
   */
  implicit val format: Format[ConfidenceLevel] = Format(
    Reads.of[Int].map(ConfidenceLevel(_)),
    Writes[ConfidenceLevel](c => JsNumber(c.level))
  )
}
