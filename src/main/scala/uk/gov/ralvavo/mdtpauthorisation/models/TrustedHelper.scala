/*
 * Four required trusted-helper strings with a macro-derived Play JSON format that rejects input
 * lacking any field.
 */
package uk.gov.ralvavo.mdtpauthorisation.models

import play.api.libs.json.Json

final case class TrustedHelper(principalName: String, attorneyName: String, returnLinkUrl: String, principalNino: String)

object TrustedHelper {
  implicit val format = Json.format[TrustedHelper]
}
