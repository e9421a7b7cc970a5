package app.core

import com.google.gson.JsonObject

/**
 * The terms step of the registration: registers the profile on this device with the terms the
 * user accepted (or had already agreed to), through the registration's backend. The backend
 * answers with the id of the profile to register.
 */
class TermsFeature(private val backendCommunication: BackendCommunication) {

    fun registerProfile(service: RegistrationService, terms: TermsAlreadyAgreedToOrNot): String {
        val body = JsonObject().apply {
            addProperty("termsVersion", terms.termsVersion)
            addProperty("hashedTerms", terms.hash())
        }
        val builder = backendCommunication.createRequestBuilder("security-means/mobile/enrollment/profiles", HttpMethod.POST)
        builder.body = RequestBodyFactory.create(service.gson.toJson(body), null, null, 6)
        val response = backendCommunication.execute(builder.build())
        if (!response.successful) {
            throw ApiException2("Request failed with status code " + response.statusCode, null)
        }
        val text = ResponseBodies.openReader(response.body).use { it.readText() }
        return service.gson.fromJson(text, JsonObject::class.java).get("profileId").asString
    }
}
