package app.core;

/**
 * Presenter of the iDEAL confirmation screen (oneapp.ideal.view.confirmation): on start it shows the result
 * (ConfirmationState.ResultFlags) in [stateContainer]; ConfirmationFragment3 posts the user's actions.
 */
public final class ConfirmationPresenter extends IdealMvpPresenter {
    public final ConfirmationStateContainer stateContainer;
    public final IDealAnalyticsTracker tracker;
    public final IDealTransaction transaction;
    private final boolean errorWhileSendingEmail;
    private final boolean emailSuppliedByUser;

    public ConfirmationPresenter(ConfirmationStateContainer stateContainer, IDealAnalyticsTracker tracker,
            IDealTransaction transaction, boolean errorWhileSendingEmail, boolean emailSuppliedByUser) {
        this.stateContainer = stateContainer;
        this.tracker = tracker;
        this.transaction = transaction;
        this.errorWhileSendingEmail = errorWhileSendingEmail;
        this.emailSuppliedByUser = emailSuppliedByUser;
    }

    /** The payment came from a merchant app or a redirect link: the user can go back to the merchant. */
    public boolean redirectToMerchant() {
        StartIDealScheme scheme = transaction.scheme;
        return scheme instanceof StartIDealScheme.Redirect || scheme instanceof StartIDealScheme.Merchant;
    }

    @Override
    public void start() {
        stateContainer.states.setValue(new ConfirmationState.ResultFlags(redirectToMerchant(),
                emailSuppliedByUser && errorWhileSendingEmail));
    }
}
