/*
 * Defines the authorisation predicate tree and how it maps to and from JSON with Play JSON. Leaf
 * conditions such as Nino, Enrolment or ConfidenceLevel extend PredicateImpl. AndPred and OrPred
 * nest further predicates. Each case's companion supplies its own Format. The Predicate and
 * PredicateImpl companions build formats for the sealed hierarchies from those per-case formats,
 * and the recursive And/Or formats refer back to the Predicate format.
 */
package uk.gov.ralvavo.mdtpauthorisation.client.predicates

import java.io.{PrintWriter, StringWriter}

import play.api.libs.json._
import ai.x.play.json._
import play.api.libs.functional.syntax._
import play.api.libs.json.Reads._
import uk.gov.ralvavo.mdtpauthorisation.models
import uk.gov.ralvavo.mdtpauthorisation.models.AuthProvider
import uk.gov.ralvavo.mdtpauthorisation.models.{ConfidenceLevel => Level}

/**
 * Mixing in Product with Serializable lets a list literal of different cases infer as
 * List[Predicate] rather than a wider structural type.
 */
sealed trait Predicate extends Product with Serializable

/**
 * Groups the leaf conditions, leaving out the AndPred and OrPred combinators.
 */
sealed trait PredicateImpl extends Predicate

final case class AndPred(and: List[Predicate]) extends Predicate

final case class OrPred($or: List[Predicate]) extends Predicate

final case class Nino(hasNino: Boolean, nino: Option[models.Nino]) extends PredicateImpl
final case class Enrolment(enrolment: models.Enrolment) extends PredicateImpl
final case class CredentialStrength(credentialStrength: models.CredentialStrength) extends PredicateImpl
final case class AffinityGroup(affinityGroup: models.AffinityGroup) extends PredicateImpl
final case class CredentialRole(credentialRole: models.CredentialRole) extends PredicateImpl
final case class Relationship(relationship: models.Relationship) extends PredicateImpl
final case class EmptyPredicate() extends PredicateImpl

object EmptyPredicate {
  // An empty predicate is represented as an empty JSON array
  val writes: Writes[EmptyPredicate] = new Writes[EmptyPredicate] {
    override def writes(o: EmptyPredicate): JsValue = JsArray()
  }
  val reads: Reads[EmptyPredicate] = new Reads[EmptyPredicate] {
    override def reads(json: JsValue): JsResult[EmptyPredicate] = json match {
      // Only a JSON array with no elements matches; an empty object or any other value gives a
      // JsError.
      case JsArray(array) if array.isEmpty => JsSuccess(EmptyPredicate())
      case _ => JsError(s"Not an EmptyPredicate: $json")
    }

  }

  implicit val format: Format[EmptyPredicate] = Format(reads, writes)
}

object CredentialRole {
  implicit val format: OFormat[CredentialRole] = Json.format[CredentialRole]
}

object Relationship {
  implicit val format: OFormat[Relationship] = new OFormat[Relationship] {
    // Writes the wrapped model's fields at the top level with no "relationship" key, and reads the
    // whole object back as the model.
    override def writes(o: Relationship): JsObject = Json.toJsObject[models.Relationship](o.relationship)
    override def reads(json: JsValue): JsResult[Relationship] = json.validate[models.Relationship].map(relationship => Relationship(relationship))
  }
}

object AffinityGroup {
  implicit val format: Format[AffinityGroup] = Json.format[AffinityGroup]
}

object AndPred {
  /**
   * Varargs shortcut, so AndPred(a, b) builds AndPred(List(a, b)).
   */
  def apply(and: Predicate*): AndPred = AndPred(and.toList)

  /**
   * Reads the whole JSON value as a list, so an AndPred is a bare array. lazyRead defers looking
   * up the list format, which depends on Predicate's format, itself built from this one, so
   * initialisation does not hit an unset value.
   */
  val reads: Reads[AndPred] = JsPath.lazyRead(implicitly[Format[List[Predicate]]]).map(AndPred(_))
  val writes: Writes[AndPred] = new Writes[AndPred] {
      override def writes(o: AndPred): JsValue = JsArray(o.and.map(p => Json.toJson(p)))
    }
  implicit val format: Format[AndPred] = Format(reads, writes)
}

object OrPred {
  def apply($or: Predicate*): OrPred = OrPred($or.toList)

  val reads = (__ \ '$or).lazyRead(implicitly[Format[List[Predicate]]]).map(OrPred(_))
  /**
   * OrPred(Nino(true, None)) is written as {"$or":[{"hasNino":true}]}, and the nested list is
   * written lazily for the same recursion reason as AndPred.
   */
  val writes: Writes[OrPred] = (__ \ '$or).lazyWrite(implicitly[Writes[List[Predicate]]]).contramap((_: OrPred).$or)

  implicit val format = Format(reads, writes)
}

object Enrolment {
  def apply(s: String): Enrolment = Enrolment(models.Enrolment(s))

  implicit val format = new Format[Enrolment] {
    def reads(json: JsValue) = json.validate[models.Enrolment].flatMap { enrolment: models.Enrolment =>
      try {
        JsSuccess(new Enrolment(enrolment))
      } catch {
        // Turns an IllegalArgumentException from construction into a JsError whose message is the
        // full stack trace text, rather than letting it escape reads.
        case e: IllegalArgumentException =>
          val sw = new StringWriter
          val pw = new PrintWriter(sw)
          e.printStackTrace(pw)
          JsError(JsonValidationError(sw.toString, e))
      }
    }
    def writes(obj: Enrolment) = {
      Json.toJson(obj.enrolment)
    }
  }
}

object CredentialStrength {
  implicit val format: OFormat[CredentialStrength] = Json.format[CredentialStrength]}

object Nino {
  /**
   * Maps "nino" through an optional string. A missing or null field reads as None, and None is
   * left out when writing. {"hasNino":true,"nino":"X"} reads as Nino(true,
   * Some(models.Nino("X"))).
   */
  implicit val format: OFormat[Nino] = (
    (__ \ "hasNino").format[Boolean] ~
      (__ \ "nino").formatNullable[String].inmap[Option[models.Nino]](_.map(models.Nino(_)), _.map(_.nino))
    )(Nino.apply, unlift(Nino.unapply))
}

final case class AuthProviders(authProviders: AuthProvider*) extends PredicateImpl

object AuthProviders {
  implicit val format = Json.format[AuthProviders]
}

final case class ConfidenceLevel(confidenceLevel: Level) extends PredicateImpl

object ConfidenceLevel {

  implicit val format = new Format[ConfidenceLevel] {
    override def reads(json: JsValue): JsResult[ConfidenceLevel] = json.validate[Level].flatMap { level =>
      try {
        JsSuccess(ConfidenceLevel(level))
      } catch {
        case e: IllegalArgumentException =>
          val sw = new StringWriter()
          val pw = new PrintWriter(sw)
          e.printStackTrace(pw)
          JsError(JsonValidationError(sw.toString, e))
      }
    }

    override def writes(obj: ConfidenceLevel): JsValue = Json.toJson(obj.confidenceLevel)
  }

}

object Predicate {
  /**
   * Derives a format for the whole sealed hierarchy from the per-case formats in scope, including
   * those of AndPred and OrPred.
   */
  implicit val reads: Format[Predicate] = Jsonx.formatSealed[Predicate]
}

object PredicateImpl{
  implicit val format: Format[PredicateImpl] = Jsonx.formatSealed[PredicateImpl]
}
