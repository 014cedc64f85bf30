/*
 * Holds one enrolment identifier's key and value, with a Play JSON format.
 */
package uk.gov.ralvavo.mdtpauthorisation.models

import play.api.libs.json.Json

case class EnrolmentIdentifier(key: String, value: String)

object EnrolmentIdentifier {
  implicit val format = Json.format[EnrolmentIdentifier]
}
