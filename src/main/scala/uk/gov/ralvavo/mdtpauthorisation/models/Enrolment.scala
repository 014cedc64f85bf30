package uk.gov.ralvavo.mdtpauthorisation.models

import play.api.libs.json.Json

final case class Enrolment(key: String)

object Enrolment {
  /**
   * Written as an object with a "key" field.
   */
  implicit val format = Json.format[Enrolment]
}
