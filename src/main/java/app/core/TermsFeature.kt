package app.core

import com.google.gson.JsonObject

/**
 * The terms step of the registration: registers the profile on this device with the terms the
 * user accepted (or had already agreed to), through the registration's backend. The backend
 * answers with the id of the profile to register.
 */
class TermsFeature(private val backendCommunication: BackendCommunication) {

    fun registerProfile(service: RegistrationService, terms: TermsAlreadyAgreedToOrNot): String {
        val request = RegisterProfileRequestFactory(backendCommunication, service.gson)
            .create(RegisterProfileParameters(), terms.hash(), terms.termsVersion, null)
        val response = backendCommunication.execute(request)
        if (!response.successful) {
            throw ApiException2("Request failed with status code " + response.statusCode, null)
        }
        val text = ResponseBodies.openReader(response.body).use { it.readText() }
        return service.gson.fromJson(text, JsonObject::class.java).get("profileId").asString
    }
}
