/*
 * Background task that refreshes the session, fetches the subscription list, picks one
 * subscription, installs the list and the choice in the application's subscriptions service, and
 * logs the user session in. Afterwards, on the main thread, it opens the home screen for the
 * chosen subscription's kind, or passes the stored error to the activity.
 */
package app.core;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGMobileActivity;

public final class SubscriptionSelectTask extends ActivityAsyncTask<Void, Void, Void> {
    private CodedException error = null;
    private final AccountType2 accountKey;
    private ActionRequest selectedSubscription;
    private final String subscriptionId;
    private final INGApplication app;

    public SubscriptionSelectTask(String subscriptionId, INGMobileActivity activity, AccountType2 accountKey) {
        super(activity);
        this.subscriptionId = subscriptionId;
        this.accountKey = accountKey;
        this.app = activity.getIngApplication();
    }

    @Override
    protected final Void doInBackground(Void... voids) {
        try {
            new RequestTask(ComponentResolver.getComponent(AppContext.getInstance().application).getBackendCommunicationFacade()).refreshSession();
            AppContext appContext = AppContext.getInstance();
            ItemCollection collection = new SecureRequestHandler(ComponentResolver.getComponent(appContext.application).getBackendCommunicationFacade()).getDeviceInfo();
            // When a subscriptionId is given, the whole list is scanned and the last item whose
            // token matches wins. Without one, the first item whose kind equals accountKey wins.
            for (ActionRequest next : collection.items) {
                if (this.subscriptionId != null) {
                    if (next.token.equals(this.subscriptionId)) {
                        this.selectedSubscription = next;
                    }
                    continue;
                }
                if (next.kind.equals(this.accountKey)) {
                    this.selectedSubscription = next;
                    break;
                }
            }
            // With no match the first item is used. An empty list makes get(0) throw
            // IndexOutOfBoundsException, which the CodedException handler does not catch.
            if (this.selectedSubscription == null) {
                this.selectedSubscription = collection.items.get(0);
            }
            // The steps run in this order: reset the session, store the list, mark the selection
            // active, then log in.
            this.app.resetSession();
            this.app.subscriptionsService.setSubscriptionData(collection);
            this.app.subscriptionsService.setActiveSubscription(this.selectedSubscription);
            try {
                ComponentResolver.getComponent(this.app).getUserSession().login();
            } catch (SyncException e) {
                e.getMessage();
            }
        } catch (CodedException e) {
            this.error = e;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        INGMobileActivity activity = (INGMobileActivity) getActivity();
        if (activity != null) {
            // An error returns before openHomeForMode, because the selection may still be null if
            // an earlier step threw.
            if (this.error != null) {
                activity.handleException(this.error);
                return;
            }
            activity.openHomeForMode(this.selectedSubscription.kind);
        }
    }
}
