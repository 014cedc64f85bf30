package uk.gov.ralvavo.mdtpauthorisation.client.predicates

import play.api.libs.json.Json
import uk.gov.ralvavo.mdtpauthorisation.models.AuthProvider

final case class AuthProviders(authProviders: AuthProvider*) extends PredicateImpl

object AuthProviders {
  /**
   * JSON is an object whose authProviders field holds the varargs list.
   */
  implicit val format = Json.format[AuthProviders]
}
