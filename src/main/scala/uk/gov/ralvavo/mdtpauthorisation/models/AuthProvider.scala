package uk.gov.ralvavo.mdtpauthorisation.models

import ai.x.play.json.Jsonx
import ai.x.play.json.SingletonEncoder.simpleName
import ai.x.play.json.implicits.formatSingleton
import play.api.libs.json._

/**
 * Sealed so formatSealed sees every provider; Product with Serializable keeps inferred types plain
 * AuthProvider.
 */
sealed trait AuthProvider extends Product with Serializable

// The gateway whose token GatewayInformation carries
case object GovernmentGateway extends AuthProvider
// The source of OauthTokens
case object Oauth extends AuthProvider

object AuthProvider extends Serializable {
  // Each provider is encoded as its simple name
  implicit val format: Format[AuthProvider] = Jsonx.formatSealed[AuthProvider]
}
