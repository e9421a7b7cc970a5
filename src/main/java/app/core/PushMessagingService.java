/*
 * Firebase messaging service that splits incoming pushes between the card payments module and the
 * app's own notifications. New tokens, and messages from the configured payments senders, go to
 * the payments service bundle and run on the io scheduler. Other messages are parsed into a
 * PushMessage and shown through PushNotificationHelper when the user has a confirmed PIN or an
 * enrollment is resuming. Both entry points return quietly when their preconditions fail.
 */
package app.core;

import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brarerix.mobile.INGApplication;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class PushMessagingService extends FirebaseMessagingService {
    /** A new registration token: the mobile payments module's entry point refreshes the wallet's push tokens. */
    @Override
    public void onNewToken(String token) {
        INGApplication application = (INGApplication) getApplication();
        // A null bundle means no card session exists, and no token refresh is requested.
        ServiceBundle bundle = application.getMobilePaymentsModule().getCardSession(application);
        if (bundle != null) {
            // The refresh runs on an io thread, and its outcome goes to DiscardingObserverOne.
            bundle.transport.refreshFcmTokens().subscribeOn(Schedulers.io()).subscribe(new DiscardingObserverOne(bundle));
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        INGApplication application = (INGApplication) getApplication();
        Map<String, String> data = remoteMessage.getData();
        // Without a card session, a sender, or a payments configuration, the message falls through
        // to the general path below.
        ServiceBundle bundle = application.getMobilePaymentsModule().getCardSession(application);
        if (bundle != null) {
            String from = remoteMessage.getFrom();
            MobilePaymentsConfiguration config;
            // Messages from the payments sender are handed to the payments store in the background
            if (from != null && (config = bundle.config) != null
                    && (from.equals(config.masterCardConfiguration.primarySenderId)
                    || from.equals(bundle.config.masterCardConfiguration.secondarySenderId))) {
                String payload = data.get("message");
                // When "message" is absent, the payload is read under a second key built by
                // ServiceBundle.decodeChars from platform-call arguments; intern() yields the
                // canonical String instance.
                if (payload == null) {
                    int size = View.MeasureSpec.getSize(0);
                    char key = (char) (11088 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    payload = data.get(ServiceBundle.decodeChars(size, key,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6).intern());
                }
                StorePayloadAction action = new StorePayloadAction(bundle.store, payload);
                // Wrapping the store step in a Completable defers it until subscribe, which then
                // runs it on an io thread instead of the calling thread.
                Completable completable = Completable.fromAction(action);
                Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026ayload.\")\n        }\n    }");
                Scheduler scheduler = Schedulers.io();
                Completable scheduled = completable.subscribeOn(scheduler);
                scheduled.subscribe(new ServiceBundleObserver(bundle));
                // Returning here keeps payments messages out of the user notification path.
                return;
            }
        }
        // Empty data, or a user with neither a confirmed PIN nor a resuming enrollment, gets no
        // notification.
        if (data.size() > 0
                && (application.isPinConfirmed() || OnboardingConfig.isPinConfirmed(application)
                || SaeStorageKt.isSaeResuming(application.getApplicationContext()))) {
            String message = data.get("message");
            String messageParams = data.get("messageParams");
            String targetAction = data.get("targetAction");
            String targetId = data.get("targetId");
            // A null or empty message body shows nothing.
            if (message != null && !message.isEmpty()) {
                String appName = getResources().getString(com.brarerix.mobile.module.cordova.R.string.app_name);
                // An unknown or missing targetAction yields TargetAction.EMPTY.
                TargetAction pushAction = TargetAction.fromString(targetAction);
                String params = messageParams;
                if (messageParams == null) {
                    params = "";
                }
                PushMessage pushMessage = PushMessage.create(appName, message, pushAction, targetId, params);
                new PushNotificationHelper();
                AppForegroundState stateManager = application.stateManager;
                // The foreground flag of the app state decides how the notification is shown.
                boolean loggedIn = stateManager.inForeground;
                String profileId = stateManager.activityName;
                boolean transactionWhileLoggedOut = pushMessage.pushAction == TargetAction.TRANSACTION && !loggedIn;
                boolean dailyLimitWhileLoggedOut = pushMessage.pushType == PushEvent.DAILY_LIMIT_CHANGED && !loggedIn;
                // Both calls pass the foreground flag's value as the third argument, since the
                // second call is reached only when that flag is false.
                if (!transactionWhileLoggedOut && !dailyLimitWhileLoggedOut) {
                    PushNotificationHelper.showPushNotification(application, pushMessage, loggedIn, profileId);
                    return;
                }
                PushNotificationHelper.showPushNotification(application, pushMessage, false, profileId);
            }
        }
    }
}
