package app.core;

/**
 * The basket ChallengeSigner's converter (BasketComponent.consentModule()): hands the signed
 * basket consent to the basket presenter, which gives the basket's status.
 */
public final class BasketInteractorWrapper implements ApprovalCallbacks {
    private final BasketPresenter presenter;

    public BasketInteractorWrapper(BasketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final BasketStatus convert(ConsentChallenge consentChallenge) {
        return presenter.onConsentSigned(consentChallenge);
    }
}
