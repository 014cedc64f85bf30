/*
 * Three optional OAuth tokens with a macro-derived Play JSON format, so absent fields read as
 * None.
 */
package uk.gov.ralvavo.mdtpauthorisation.models

import play.api.libs.json.Json

final case class OauthTokens(accessToken: Option[String], refreshToken: Option[String], idToken: Option[String])

object OauthTokens {
  implicit val format = Json.format[OauthTokens]
}
