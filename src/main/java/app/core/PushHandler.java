package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.List;

/**
 * Opens the screen a push notification points at: the subscription the push is for is made the
 * active one, and the push's destination is started on top of its parent screens
 * (ActivityHierarchy), each resolved through ActivityRedirector.
 */
public final class PushHandler {
    private PushHandler() {
    }

    /** Makes the subscription the push targets the active one, when the customer has it. */
    public static void handlePushMessage(INGApplication application, PushMessage pushMessage) {
        String targetSubscription = pushMessage.targetSubscription;
        if (targetSubscription == null) {
            return;
        }
        SubscriptionsService subscriptionsService = application.subscriptionsService;
        List<ActionRequest> subscriptions = subscriptionsService.getSubscriptions();
        if (subscriptions == null) {
            return;
        }
        for (ActionRequest subscription : subscriptions) {
            if (targetSubscription.equals(subscription.token)) {
                subscriptionsService.setActiveSubscription(subscription);
                return;
            }
        }
    }

    public static Class<? extends Activity> resolveTargetClass(Context context, Class<? extends Activity> destination) {
        return ActivityRedirector.resolveActivity(context, destination);
    }

    /** The intents open the destination's parents first and the destination last. */
    public static void buildIntents(INGMobileActivity activity, PushMessage pushMessage, PushIntentCallback callback) {
        // A payment request push opens home on the request; its handler does not read the overview.
        if (pushMessage.pushAction == TargetAction.PAYMENT_REQUEST) {
            new OverviewResponseHandler(pushMessage, activity, callback).invoke(null);
            return;
        }
        // A transaction push opens home on its account, once the agreements overview is in.
        if (pushMessage.pushAction == TargetAction.TRANSACTION) {
            AgreementFinder.onOverviewResponse(ComponentResolver.getComponent(activity).getAgreementsRepository(), new OverviewResponseHandler(pushMessage, activity, callback));
            return;
        }
        List<Class<? extends Activity>> chain = ActivityHierarchy.getParentActivities(pushMessage.destination);
        Intent[] intents;
        if (chain.isEmpty()) {
            intents = new Intent[]{new Intent(activity, resolveTargetClass(activity, pushMessage.destination))};
        } else {
            intents = ActivityHierarchy.toIntents(activity, chain);
        }
        // A daily-limit push opens the settings hub on its daily-limit screen.
        if (pushMessage.pushAction == TargetAction.DAILY_LIMIT) {
            intents[intents.length - 1].putExtra("SettingsHub.DeepLink", DeepLinkDestination.DAILY_LIMIT);
        }
        callback.onPushMessageIntentReady(intents);
    }

    /**
     * Opens home at the agreement the push names (PushMessage.targetAccountIBAN, compared with the
     * agreements' commercial ids) among the loaded overview's agreements; home's overview when none matches.
     */
    public static void openOverviewTarget(List<Agreement> agreements, INGMobileActivity activity, PushIntentCallback callback, PushMessage pushMessage) {
        HomeDestination destination = HomeDestination.Home.INSTANCE;
        String target = pushMessage.targetAccountIBAN;
        if (target != null) {
            String wanted = target.replace(" ", "");
            for (Agreement agreement : agreements) {
                CommercialId commercialId = agreement.commercialId;
                if (commercialId != null && commercialId.value != null
                        && commercialId.value.replace(" ", "").equalsIgnoreCase(wanted)) {
                    destination = new HomeDestination.Agreement(agreement.getUuid().toString());
                    break;
                }
            }
        }
        callback.onPushMessageIntentReady(new Intent[]{com.brarerix.mobile.home.HomeActivity.createIntent(activity, destination)});
    }
}
