/*
 * JUnit checks the model JSON formats: case classes drop None fields and reject objects lacking
 * required keys, enumeration values round-trip by their names, and enrolment lookup by key ignores
 * case.
 */
package uk.gov.ralvavo.mdtpauthorisation.models

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._

class ModelsTest {

  @Test def caseClassFormatsLeaveOutNoneAndNeedRequiredKeys(): Unit = {
    assertEquals(Json.obj("name" -> "Ann"), Json.toJson(Name(Some("Ann"), None)))
    // Fields left out of the object read as None, so only refreshToken is set.
    assertEquals(JsSuccess(OauthTokens(None, Some("r"), None)), Json.obj("refreshToken" -> "r").validate[OauthTokens])
    assertEquals(JsSuccess(GatewayInformation(None)), Json.obj().validate[GatewayInformation])
    assertTrue(Json.obj("principalName" -> "p", "attorneyName" -> "a", "returnLinkUrl" -> "u").validate[TrustedHelper].isError)
    assertTrue(Json.obj("providerId" -> "id").validate[Credentials].isError)
    assertEquals(Json.obj("nino" -> "AB123456C"), Json.toJson(Nino("AB123456C")))
    assertEquals(Json.obj("value" -> "AA1 1AA"), Json.toJson(PostCode("AA1 1AA")))
  }

  @Test def enumerationsRoundTripByNameAndRejectUnknownNames(): Unit = {
    // Writes the value, checks that it is the given JSON string, reads that string back, and
    // expects the name "Unknown" to be rejected by the same Format.
    def roundTrip[T: Format](value: T, name: String): Unit = {
      assertEquals(JsString(name), Json.toJson(value))
      assertEquals(JsSuccess(value), JsString(name).validate[T])
      assertTrue(JsString("Unknown").validate[T].isError)
    }
    roundTrip[AffinityGroup](Organisation, "Organisation")
    // Credential strengths use lower-case names, unlike the other enumerations checked here.
    roundTrip[CredentialStrength](Weak, "weak")
    roundTrip[CredentialStrength](Strong, "strong")
    roundTrip[CredentialRole](Assistant, "Assistant")
    roundTrip[EnrolmentState](NotYetActivated, "NotYetActivated")
    roundTrip[AuthProvider](GovernmentGateway, "GovernmentGateway")
  }

  @Test def getEnrolmentIgnoresCaseAndMissesAbsentKeys(): Unit = {
    val enrolments = Enrolments(Set(Enrolment("SA-TAX")))
    assertEquals(Some(Enrolment("SA-TAX")), enrolments.getEnrolment("sa-tax"))
    assertEquals(None, enrolments.getEnrolment("CT-TAX"))
  }
}
