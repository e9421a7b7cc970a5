package app.core;

/**
 * Flow presenter of the basket approval (BasketListActivity, BasketComponent.presenter()): moves
 * the flow model's current step, posts the screen's navigation, restarts the consent challenge and
 * turns a signed basket consent into the basket's status (BasketInteractorWrapper).
 */
public final class BasketPresenter {
    public final BasketApprovalDependency flow;
    private final BasketStateStore navigationModel;
    private final ApprovalPresenter approvalPresenter;
    private final ApprovalConfig config;
    private final ApprovalSettings settings;
    private final ApprovalRepository repository;
    public final BasketConsentService consentService;
    private final BasketAnalytics analytics;
    private final ApprovalToken token;

    public BasketPresenter(BasketApprovalDependency flow, BasketStateStore navigationModel, ApprovalPresenter approvalPresenter,
            ApprovalConfig config, ApprovalSettings settings, ApprovalRepository repository,
            BasketConsentService consentService, BasketAnalytics analytics, ApprovalToken token) {
        this.flow = flow;
        this.navigationModel = navigationModel;
        this.approvalPresenter = approvalPresenter;
        this.config = config;
        this.settings = settings;
        this.repository = repository;
        this.consentService = consentService;
        this.analytics = analytics;
        this.token = token;
    }

    /**
     * Leaves the current step: a failure is shown by the screen; from the basket list the flow
     * goes home; from any later step it goes back to the basket list.
     */
    public final void navigateBack(BaseException failure, boolean atBasketList) {
        if (failure != null) {
            navigationModel.navigation.setValue(new Consumable<>(new Navigation.Failure(failure)));
        } else if (atBasketList) {
            navigationModel.navigation.setValue(new Consumable<>(Navigation.Home.INSTANCE));
        } else {
            flow.currentStep.setValue(FlowStep.BasketList.INSTANCE);
        }
    }

    /** Shows the basket list again, loaded afresh. */
    public final void refresh() {
        flow.currentStep.setValue(FlowStep.BasketList.INSTANCE);
    }

    /** Starts the basket's consent challenge again, with mPIN forced when asked. */
    public final void restartChallenge(boolean forceMPin) {
        flow.currentStep.setValue(new FlowStep.Challenge(forceMPin));
    }

    /**
     * The signing of the basket consent authorizes the basket: the flow returns to the basket
     * list and the basket is AUTHORIZED.
     */
    public final BasketStatus onConsentSigned(ConsentChallenge challenge) {
        flow.currentStep.postValue(FlowStep.BasketList.INSTANCE);
        return BasketStatus.AUTHORIZED;
    }
}
