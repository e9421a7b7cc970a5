package app.core

import app.core.MobilePinBuilder.Companion as PinBuilder

/**
 * Handles enrollment into the CoreServices library.
 *
 * @property mobileSecurityClient The mobile security client for interacting with the mobile security services.
 */
class EnrollmentServiceImpl(
    internal val mobileSecurityClient: MobileSecurityClient
) {

    /**
     * Registration flow. This method handles the registration process for enrolling into the library.
     * The PIN buffer of the request is wiped afterwards, whether registration succeeded or not.
     *
     * @param request The [EnrollmentRequest] object containing the necessary information for registration.
     * @return The basket ID as a [String].
     */
    suspend fun register(request: EnrollmentRequest) =
        try {
            request.pinBuffer.toMobilePinBuilder().use { pinBuilder ->
                val pinBuilderData = pinBuilder.bytes
                // A wrong length fails here, before any SecureData exists to wipe.
                check(pinBuilderData.size == 5) { "pin length should be equal to 5" }
                PinBuilder.checkFormat(pinBuilderData)
                PinBuilder.checkValue(pinBuilderData)
                val secureData = SecureData.fromBytes(pinBuilderData)
                try {
                    mobileSecurityClient.registerWithFlows(
                        secureData,
                        request.basket,
                        null,
                        null
                    )
                } finally {
                    // Wipe the secure data once registration is done
                    secureData.wipe()
                }
            }
        } finally {
            // Runs even when the PIN conversion, length check or validation throws, so the
            // caller's buffer is always overwritten with '.' bytes and its length set to 0 and
            // cannot be reused.
            request.pinBuffer.bytes.fill('.'.code.toByte())
            request.pinBuffer.length = 0
        }

    /**
     * Activation flow. It performs the activation process using the provided basket ID and activation ID.
     *
     * @param request The [TpaAuthorizationRequest] object containing the activation ID and authorizer for the activation process.
     * @param basketID The basket ID as a [String].
     */
    suspend fun activate(basketID: String, request: TpaAuthorizationRequest) {
        try {
            request.authorizer.checkAuthorized(basketID)
        } catch (exception: BasketAuthorizationException) {
            // Only authorization failures are wrapped, with the original kept as the cause; other
            // exceptions propagate unchanged.
            throw BasketNotAuthorizedException("Basket with id $basketID was not previously authorized", exception)
        }

        // To complete the activation, call the registerCompleteV2 API.
        mobileSecurityClient.updateEnrollmentState(EnrollmentState.ACTIVATION_IN_PROGRESS)
        // ACTIVATED is set only after this call returns; if it throws, the state stays
        // ACTIVATION_IN_PROGRESS.
        registerCompleteV2(mobileSecurityClient, request.activationId)
        mobileSecurityClient.updateEnrollmentState(EnrollmentState.ACTIVATED)
    }
}
