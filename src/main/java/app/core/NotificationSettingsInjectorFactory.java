package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.schedulers.Schedulers;

/**
 * Builds a notification settings screen's NotificationSettingsInjector from the activity's
 * injector state: thresholds go to the given backend, sections follow the feature builder,
 * the push switch uses the token manager, the payment-request switch the backend. Both settings fragments expose it as InjectorFactory.
 */
public class NotificationSettingsInjectorFactory implements ViewModelProvider.Factory {
    private final BackendCommunication backendCommunication;
    private final PushNotificationsFeatureBuilder pushNotificationsFeatureBuilder;
    private final TokenManager tokenManager;
    public final NotificationSettingsAnalytics analytics;
    public final NotificationSettingsTriggers notificationSettingsTriggers;

    public NotificationSettingsInjectorFactory(BackendCommunication backendCommunication,
                                               PushNotificationsFeatureBuilder pushNotificationsFeatureBuilder,
                                               TokenManager tokenManager, NotificationSettingsAnalytics analytics,
                                               NotificationSettingsTriggers notificationSettingsTriggers) {
        this.backendCommunication = backendCommunication;
        this.pushNotificationsFeatureBuilder = pushNotificationsFeatureBuilder;
        this.tokenManager = tokenManager;
        this.analytics = analytics;
        this.notificationSettingsTriggers = notificationSettingsTriggers;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        TransactionThresholdService thresholdService = new TransactionThresholdServiceImpl(
                backendCommunication, new TransactionThresholdParserImpl(), Schedulers.io());
        NotificationSettingsInjector injector = new NotificationSettingsInjector(thresholdService,
                pushNotificationsFeatureBuilder.build(), tokenManager);
        injector.paymentRequestPushSetting = new PaymentRequestPushService(backendCommunication);
        return modelClass.cast(injector);
    }
}
