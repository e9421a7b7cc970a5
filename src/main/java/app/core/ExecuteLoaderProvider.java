/*
 * Supplies the signing flow for execute responses: a fixed ExceptionManager and, on demand, a
 * signer built from the consent service and the converter.
 */
package app.core;

public final class ExecuteLoaderProvider implements SigningFlow<ExecuteResponse> {
    private final ConsentService consentService;
    private final ExceptionManager exceptionManager;
    public ChallengeConverter<ExecuteResponse> converter;

    public ExecuteLoaderProvider(ConsentService consentService, ExceptionManager exceptionManager) {
        this.consentService = consentService;
        this.exceptionManager = exceptionManager;
    }

    @Override
    public final ExceptionManager getController() {
        return exceptionManager;
    }

    /**
     * Builds a new signer on every call from the converter field as it stands at that moment, so a
     * null converter is passed on unchanged.
     */
    @Override
    public final ChallengeSigner<ExecuteResponse> getSigner() {
        return new ChallengeSigner<ExecuteResponse>(consentService, converter);
    }
}
