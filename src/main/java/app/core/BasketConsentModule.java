package app.core;

/**
 * Consent module (signing flow) of a basket approval (BasketComponent.consentModule()): the
 * exception manager and the basket's ChallengeSigner, built per call with its own consent service.
 */
public final class BasketConsentModule implements SigningFlow<BasketStatus> {
    private final ConsentService consentService;
    private final ExceptionManager exceptionManager;
    private final ChallengeSigner<BasketStatus> signer;

    public BasketConsentModule(ConsentService consentService, ExceptionManager exceptionManager, ChallengeSigner<BasketStatus> signer) {
        this.consentService = consentService;
        this.exceptionManager = exceptionManager;
        this.signer = signer;
    }

    @Override
    public final ExceptionManager getController() {
        return exceptionManager;
    }

    @Override
    public final ChallengeSigner<BasketStatus> getSigner() {
        return signer;
    }
}
