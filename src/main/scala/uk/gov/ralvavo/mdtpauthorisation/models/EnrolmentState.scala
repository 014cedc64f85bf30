/*
 * Models whether an enrolment is activated, as two case objects with a JSON format.
 */
package uk.gov.ralvavo.mdtpauthorisation.models

import ai.x.play.json.Jsonx
import ai.x.play.json.SingletonEncoder.simpleName
import ai.x.play.json.implicits.formatSingleton

/**
 * Sealed so formatSealed can find every case object.
 */
sealed trait EnrolmentState extends Product with Serializable

case object Activated extends EnrolmentState

case object NotYetActivated extends EnrolmentState

object EnrolmentState {
  // Each state is written as its simple name
  implicit val format = Jsonx.formatSealed[EnrolmentState]
}
