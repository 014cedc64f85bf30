/*
 * Pairs device and session identifiers, with a macro-derived Play JSON format.
 */
package uk.gov.ralvavo.mdtpauthorisation.models

import play.api.libs.json.Json

final case class MdtpInformation(deviceId: String, sessionId: String)

object MdtpInformation {
  implicit val format = Json.format[MdtpInformation]
}
