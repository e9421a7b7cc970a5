package app.core

/**
 * The set-PIN step of the registration (RegistrationFragment builds it on the registration's
 * backend): registers the chosen PIN's verifier through the registration service.
 */
class SetPinFeature(registration: BackendCommunication) {
    fun setPinUseCase(service: RegistrationService) = SetPinUseCase(service)
}
