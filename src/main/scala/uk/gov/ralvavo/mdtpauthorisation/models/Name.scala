/*
 * Holds two optional name parts, and its derived JSON format reads missing fields as None.
 */
package uk.gov.ralvavo.mdtpauthorisation.models

import play.api.libs.json.Json

final case class Name(name: Option[String], lastName: Option[String])

object Name {
  implicit val format = Json.format[Name]
}
