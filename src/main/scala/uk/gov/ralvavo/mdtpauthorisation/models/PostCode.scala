/*
 * Wraps a postcode string and gives it Play JSON reading and writing.
 */
package uk.gov.ralvavo.mdtpauthorisation.models

import play.api.libs.json.Json

final case class PostCode(value: String) extends AnyVal

object PostCode {

  /**
   * Derived format uses an object with a "value" field, not a bare string.
   */
  implicit val format = Json.format[PostCode]
}
