package app.core;

/**
 * oneapp.push.settings.PushNotificationsFeatureBuilder: which optional sections of the
 * notification settings screen this app offers (payment request push, per-product
 * money-in / money-out / balance notifications), built into the injector's FeatureConfig.
 */
public final class PushNotificationsFeatureBuilder {
    private final PushSectionState paymentRequestState;
    private final ProductOptionsState productOptionsState;

    public PushNotificationsFeatureBuilder(PushSectionState paymentRequestState, ProductOptionsState productOptionsState) {
        this.paymentRequestState = paymentRequestState;
        this.productOptionsState = productOptionsState;
    }

    public NotificationSettingsInjector.FeatureConfig build() {
        return new NotificationSettingsInjector.FeatureConfig(paymentRequestState, productOptionsState);
    }
}
