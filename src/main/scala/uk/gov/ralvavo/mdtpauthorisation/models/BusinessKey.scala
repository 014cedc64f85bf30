package uk.gov.ralvavo.mdtpauthorisation.models

import play.api.libs.json.Json

final case class BusinessKey(name: String, value: String)

object BusinessKey {
  /**
   * Reads fail unless both "name" and "value" are present as strings.
   */
  implicit val format = Json.format[BusinessKey]
}
