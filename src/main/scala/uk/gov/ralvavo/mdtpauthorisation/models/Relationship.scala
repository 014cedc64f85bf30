package uk.gov.ralvavo.mdtpauthorisation.models

import play.api.libs.json.Json

/**
  * A named relationship together with the business keys that identify it
  *
  * @param relationshipName: the relationship in text form.
  * @param businessKeys: the business references of the relationship, held as a Set of BusinessKey
  */
case class Relationship(relationshipName: String, businessKeys: Set[BusinessKey])

object Relationship {
  /**
   * JSON keys follow the field names, so renaming a field changes the wire format.
   */
  implicit val format = Json.format[Relationship]
}
