/*
 * Holds a provider id and type, with Play JSON reading and writing derived.
 */
package uk.gov.ralvavo.mdtpauthorisation.models

import play.api.libs.json.Json

final case class Credentials(providerId: String, providerType: String)

object Credentials {
  implicit val format = Json.format[Credentials]
}
