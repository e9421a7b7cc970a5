package app.core;

import java.util.List;

/**
 * Presenter of the payment cards screen (com.brarerix.mobile.cardmanagement.PaymentCardsPresenter): it
 * answers what the card management module asks of its host. Whether the cards list shows its credit
 * cards section (the customer has a credit card agreement, type "CARD", as AccountManager maps it),
 * and errors the module could not handle, which are reported and handed to the screen once.
 */
public final class PaymentCardsPresenter implements MvpPresenter {
    static final String CREDIT_CARD_AGREEMENT_TYPE = "CARD";

    public final PaymentCardsViewState viewState;
    final ErrorReporting errorReporting;
    final Analytics analytics;
    final Repository agreementsRepository;
    final CardManagementFeature cardManagementFeature;
    final MobilePaymentsFeature mobilePaymentsFeature;

    public PaymentCardsPresenter(PaymentCardsViewState viewState, ErrorReporting errorReporting, Analytics analytics,
            Repository agreementsRepository, CardManagementFeature cardManagementFeature,
            MobilePaymentsFeature mobilePaymentsFeature) {
        this.viewState = viewState;
        this.errorReporting = errorReporting;
        this.analytics = analytics;
        this.agreementsRepository = agreementsRepository;
        this.cardManagementFeature = cardManagementFeature;
        this.mobilePaymentsFeature = mobilePaymentsFeature;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void clear() {
    }

    /**
     * Whether the cards list shows the credit cards section: true when the agreements overview holds
     * a credit card agreement. Blocks until the overview is loaded (call it off the main thread).
     */
    public final boolean shouldShowCreditCardsSection() {
        List<Agreement> agreements = AgreementFinder.findAgreements(agreementsRepository);
        for (Agreement agreement : agreements) {
            if (agreement != null && CREDIT_CARD_AGREEMENT_TYPE.equals(agreement.type)) {
                return true;
            }
        }
        return false;
    }

    /** An error a card screen could not handle: reported, then shown once by the screen. */
    public final void onUnknownErrorCaught(Exception exception) {
        errorReporting.logException(exception);
        viewState.unknownError.setValue(new Consumable<>(exception));
    }
}
