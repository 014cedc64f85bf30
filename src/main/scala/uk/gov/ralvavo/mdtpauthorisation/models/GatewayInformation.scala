/*
 * Carries an optional gateway token with a derived Play JSON format, so a missing gatewayToken
 * field reads as None.
 */
package uk.gov.ralvavo.mdtpauthorisation.models

import play.api.libs.json.Json

final case class GatewayInformation(gatewayToken: Option[String])

object GatewayInformation {
  implicit val format = Json.format[GatewayInformation]
}
