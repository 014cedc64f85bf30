/*
 * Models credential strength as case object Weak or Strong, with a Play JSON format writing each
 * as its lower-cased class name.
 */
package uk.gov.ralvavo.mdtpauthorisation.models

import ai.x.play.json.{Jsonx, SingletonEncoder}
import ai.x.play.json.implicits.formatSingleton
import play.api.libs.json.{Format, JsString}

sealed trait CredentialStrength extends Product with Serializable

case object Weak extends CredentialStrength
case object Strong extends CredentialStrength

object CredentialStrength extends Serializable {
  // Case objects are written as their simple class name in lower case
  implicit def simpleNameLowerCase: SingletonEncoder = SingletonEncoder(cls => JsString(SingletonEncoder.decodeName(cls.getSimpleName.toLowerCase)))

  /**
   * Derived by macro over the sealed trait's case objects, using the implicit encoder above for
   * each one.
   */
  implicit val format: Format[CredentialStrength] = Jsonx.formatSealed[CredentialStrength]
}
