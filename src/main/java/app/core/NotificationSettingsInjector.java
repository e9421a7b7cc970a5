package app.core;

import androidx.lifecycle.ViewModel;

/**
 * oneapp.push.featureinjectors.NotificationSettingsInjector (members its callers use): the push
 * state shared by the notification settings screens and the threshold service they send limits to.
 */
public final class NotificationSettingsInjector extends ViewModel {
    public final PushSettingsViewModel pushSettings = new PushSettingsViewModel();
    public final TransactionThresholdService transactionThresholdService;

    /** Which optional sections the settings screen offers; none until the host says otherwise. */
    public final FeatureConfig featureConfig;
    /** Push token registration used by the push switch; null when the host gives none. */
    public final TokenManager tokenManager;
    /** Saves the payment-request push switch; null when the host gives none. */
    public NotificationPresenter.PaymentRequestPushSetting paymentRequestPushSetting;

    public NotificationSettingsInjector(TransactionThresholdService transactionThresholdService) {
        this(transactionThresholdService,
                new FeatureConfig(PushSectionState.Disabled.INSTANCE, ProductOptionsState.Disabled.INSTANCE), null);
    }

    public NotificationSettingsInjector(TransactionThresholdService transactionThresholdService, FeatureConfig featureConfig,
                                        TokenManager tokenManager) {
        this.transactionThresholdService = transactionThresholdService;
        this.featureConfig = featureConfig;
        this.tokenManager = tokenManager;
    }

    /**
     * The push feature's configuration as the settings screen reads it: whether the payment
     * request section is shown and which per-product notifications are offered.
     */
    public static final class FeatureConfig {
        public final PushSectionState paymentRequestState;
        public final ProductOptionsState productOptionsState;

        public FeatureConfig(PushSectionState paymentRequestState, ProductOptionsState productOptionsState) {
            this.paymentRequestState = paymentRequestState;
            this.productOptionsState = productOptionsState;
        }
    }
}
