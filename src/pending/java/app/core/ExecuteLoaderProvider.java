package app.core;

public final class ExecuteLoaderProvider implements SigningFlow<ExecuteMoneyTransferResponse> {
    private final ConsentService consentService;
    private final ExceptionManager exceptionManager;
    public ChallengeConverter<ExecuteMoneyTransferResponse> converter;

    public ExecuteLoaderProvider(ConsentService consentService, ExceptionManager exceptionManager) {
        this.consentService = consentService;
        this.exceptionManager = exceptionManager;
    }

    @Override
    public final ExceptionManager getController() {
        return exceptionManager;
    }

    @Override
    public final ChallengeSigner<ExecuteMoneyTransferResponse> getSigner() {
        return new ChallengeSigner<ExecuteMoneyTransferResponse>(consentService, converter);
    }
}
