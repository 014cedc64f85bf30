/*
 * Wraps a set of enrolments and adds a case-insensitive lookup by key.
 */
package uk.gov.ralvavo.mdtpauthorisation.models

final case class Enrolments(enrolments: Set[Enrolment]) extends AnyVal

object Enrolments {

  implicit class EnrolmentsOps(e: Enrolments) {

    def getEnrolment(key: String): Option[Enrolment] =
      // If two keys differ only in case, both match and set iteration order decides which is
      // returned.
      e.enrolments.find(_.key equalsIgnoreCase key)
  }
}
