package uk.gov.ralvavo.mdtpauthorisation.example

import scala.io.StdIn
import scala.util.{Failure, Success, Try}

import play.api.libs.json._
import uk.gov.ralvavo.mdtpauthorisation.client.predicates.Predicate

/**
 * The library's example: each non-blank line of standard input is a predicate in its JSON wire
 * form; prints what it decodes to and the JSON the library writes back for it.
 */
object PredicateExample {
  def main(args: Array[String]): Unit =
    Iterator.continually(StdIn.readLine()).takeWhile(_ != null).filter(_.trim.nonEmpty).foreach { line =>
      Try(Json.parse(line)) match {
        case Failure(e) => println(s"error: ${e.getMessage}")
        case Success(json) => json.validate[Predicate](Predicate.reads) match {
          case JsSuccess(predicate, _) =>
            println(s"decoded: $predicate")
            println(s"encoded: ${Json.toJson(predicate)}")
          case e: JsError => println(s"error: ${JsError.toJson(e)}")
        }
      }
    }
}
