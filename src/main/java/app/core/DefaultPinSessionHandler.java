package app.core;

/**
 * After a PIN login, registers the PIN verifier for protocol version 2.0 when the user has none
 * yet (Command.dispatch stores the 2.0 padding once it is registered): the verifier is calculated
 * from the PIN and the salt the login answer carries and posted with the device binding ids
 * (QueryCommand). A failure becomes a PinException, which makes the caller retry with the
 * fallback login.
 */
final class DefaultPinSessionHandler implements PinSessionHandler {
    private final PreferenceStore preferenceStore;
    private final RequestSender requestSender;
    private final SessionBuilder sessionBuilder;

    DefaultPinSessionHandler(PreferenceStore preferenceStore, RequestSender requestSender, SessionBuilder sessionBuilder) {
        this.preferenceStore = preferenceStore;
        this.requestSender = requestSender;
        this.sessionBuilder = sessionBuilder;
    }

    @Override
    public final void handle(AsciiBuffer asciiBuffer, SecretPayload secretPayload) throws PinException {
        if (preferenceStore.userPreference == null) {
            preferenceStore.userPreference = PreferenceStore.loadSettings(preferenceStore.getPreferences());
        }
        if (secretPayload == null || preferenceStore.userPreference.getPinPadding(ProtocolVersion.V2_0) != null) {
            return;
        }
        try {
            CalculatorFactory calculatorFactory = sessionBuilder.createStore();
            Endpoint endpoint = calculatorFactory.createSrpCalculator().getEndpoint();
            new QueryCommand(endpoint, preferenceStore, requestSender, calculatorFactory.createAuthorizationHmacCalculation(),
                    calculatorFactory.createPinVerifierCalculation(asciiBuffer, secretPayload, endpoint.deviceId.value)).execute();
        } catch (Exception e) {
            throw new PinException(e.getMessage(), e);
        }
    }
}
