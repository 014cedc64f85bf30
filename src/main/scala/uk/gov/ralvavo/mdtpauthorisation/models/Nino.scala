/*
 * Wraps a string as a value class, with implicit conversions both ways between Nino and String.
 */
package uk.gov.ralvavo.mdtpauthorisation.models

import play.api.libs.json.Json

final case class Nino(nino: String) extends AnyVal

object Nino {
  implicit def toNino(s: String): Nino = Nino(s)
  implicit def toString(n: Nino): String = n.nino

  /**
   * The derived format uses an object such as {"nino":"x"}, not a bare JSON string.
   */
  implicit val format = Json.format[Nino]
}
