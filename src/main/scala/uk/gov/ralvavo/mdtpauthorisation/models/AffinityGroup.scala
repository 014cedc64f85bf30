/*
 * Defines three affinity-group case objects under a sealed trait, plus a Play JSON Format that
 * reads and writes any of them.
 */
package uk.gov.ralvavo.mdtpauthorisation.models

import ai.x.play.json.Jsonx
import ai.x.play.json.SingletonEncoder.simpleName
import ai.x.play.json.implicits.formatSingleton
import play.api.libs.json._

case object Individual extends AffinityGroup
case object Organisation extends AffinityGroup
case object Agent extends AffinityGroup

/**
 * Being sealed, every subtype must be declared in this file.
 */
sealed trait AffinityGroup extends Product with Serializable

object AffinityGroup extends Serializable {
  // Each case object is encoded as its simple name
  implicit val format: Format[AffinityGroup] = Jsonx.formatSealed[AffinityGroup]
}
