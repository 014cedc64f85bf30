/*
 * Defines two credential roles in a closed set, with a JSON format that reads and writes each role
 * as a string.
 */
package uk.gov.ralvavo.mdtpauthorisation.models

import ai.x.play.json.Jsonx
import ai.x.play.json.SingletonEncoder.simpleNameLowerCase
import ai.x.play.json.implicits.formatSingleton
import play.api.libs.json.Format

/**
 * Sealed so that formatSealed can find every role at compile time, and a new case object here
 * joins the format.
 */
sealed trait CredentialRole extends Product with Serializable

case object User extends CredentialRole
case object Assistant extends CredentialRole

object CredentialRole extends Serializable {
  // Each role is encoded as its lower-case simple name
  implicit val format: Format[CredentialRole] = Jsonx.formatSealed[CredentialRole]
}
