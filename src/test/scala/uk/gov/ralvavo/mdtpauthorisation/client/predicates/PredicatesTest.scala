/*
 * JUnit checks that predicates write their JSON wire shape and read back to equal values, for a
 * nested tree, each kind of leaf, and inputs that must fail.
 */
package uk.gov.ralvavo.mdtpauthorisation.client.predicates

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._
import uk.gov.ralvavo.mdtpauthorisation.models
import uk.gov.ralvavo.mdtpauthorisation.models._

class PredicatesTest {

  @Test def treeWritesItsWireShapeAndReadsBack(): Unit = {
    val tree: Predicate = AndPred(Enrolment("SA-TAX"), OrPred(AffinityGroup(Individual), CredentialStrength(Strong)))
    val json = Json.toJson(tree)
    // AndPred writes as a bare array of its children, and OrPred as an object holding them under
    // "$or".
    assertEquals(Json.parse("""[{"key":"SA-TAX"},{"$or":[{"affinityGroup":"Individual"},{"credentialStrength":"strong"}]}]"""), json)
    assertEquals(JsSuccess(tree), json.validate[Predicate])
  }

  @Test def leavesWriteTheirWireShapesAndReadBack(): Unit = {
    val leaves = Seq[(PredicateImpl, String)](
      Nino(hasNino = true, Some(models.Nino("AB123456C"))) -> """{"hasNino":true,"nino":"AB123456C"}""",
      Nino(hasNino = false, None) -> """{"hasNino":false}""",
      ConfidenceLevel(models.ConfidenceLevel(200)) -> "200",
      AuthProviders(GovernmentGateway, Oauth) -> """{"authProviders":["GovernmentGateway","Oauth"]}""",
      CredentialRole(User) -> """{"credentialRole":"User"}""",
      Relationship(models.Relationship("Trust", Set(BusinessKey("reference", "1234")))) ->
        """{"relationshipName":"Trust","businessKeys":[{"name":"reference","value":"1234"}]}""",
      EmptyPredicate() -> "[]"
    )
    // Each leaf is checked both ways against its wire text, and an absent nino is left out rather
    // than written as null.
    leaves.foreach { case (leaf, wire) =>
      assertEquals(Json.parse(wire), Json.toJson(leaf))
      assertEquals(JsSuccess(leaf), Json.parse(wire).validate[PredicateImpl])
    }
  }

  @Test def readsRejectWhatIsNoPredicate(): Unit = {
    Seq("""{"unknown":1}""", "\"high\"", """{"authProviders":["Nobody"]}""").foreach { wire =>
      assertTrue(wire, Json.parse(wire).validate[Predicate].isError)
    }
    // An empty array is no error: it reads as EmptyPredicate, matching the "[]" that
    // EmptyPredicate writes.
    assertEquals(JsSuccess(EmptyPredicate()), JsArray().validate[Predicate])
  }
}
