/*
 * Loads subscription data for the active login session on a background AsyncTask and reports
 * completion by a local broadcast. loadSubscriptions starts at most one task at a time, and only
 * while the SubscriptionsService has no subscription data. The task reuses the service's cached
 * list when there is one and otherwise asks the backend for device info. On completion it stores
 * the result in the service and broadcasts the LoadSubscriptionsTaskFinished action along with any
 * error.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class SubscriptionLoaderManager {
    public LoadSubscriptionsTask loadTask;
    private final SubscriptionsService subscriptions;

    static final class LoadSubscriptionsTask extends AsyncTask<Void, Void, ParcelableItemState> {
        @SuppressLint({"StaticFieldLeak"})
        private final Context appContext;
        private final LoginSession state;
        private final SubscriptionsService subscriptions;

        private LoadSubscriptionsTask(Context context, SubscriptionsService subscriptionsService, LoginSession loginSession) {
            this.state = loginSession;
            this.subscriptions = subscriptionsService;
            this.appContext = context.getApplicationContext();
        }

        /**
         * The byte argument is ignored; this constructor only delegates to the private one.
         */
        LoadSubscriptionsTask(Context context, SubscriptionsService subscriptionsService, LoginSession loginSession, byte marker) {
            this(context, subscriptionsService, loginSession);
        }

        private ParcelableItemState fetchSubscriptions() {
            // A session that is no longer active yields a null result.
            if (!this.state.isActive()) {
                return null;
            }
            ParcelableItemState item = new ParcelableItemState();
            // The cached path is taken only when the service exists and its subscription list is
            // non-null and non-empty; for example, an empty list falls through to the backend
            // call.
            boolean cachedSubscriptions = this.subscriptions != null && this.subscriptions.getSubscriptions() != null && !this.subscriptions.getSubscriptions().isEmpty();
            if (cachedSubscriptions) {
                ItemCollection subscriptions2 = new ItemCollection();
                subscriptions2.items = this.subscriptions.getSubscriptions();
                subscriptions2.selectedItem = this.subscriptions.getAccountType();
                // The terms and conditions are built from the app's resources and attached
                // alongside the cached list.
                subscriptions2.attachment = RegistrationTermsConditions.Companion.fromResources(this.appContext, this.appContext.getResources());
                item.item = subscriptions2;
                return item;
            }
            try {
                item.item = new SecureRequestHandler(ComponentResolver.getComponent(AppContext.getInstance().application).getBackendCommunicationFacade()).getDeviceInfo();
                // A result fetched from the backend is marked disabled, unlike the cached one.
                item.disabled = true;
                return item;
            } catch (CodedException e) {
                // The CodedException is kept in the result instead of being thrown, so
                // onPostExecute can report it.
                item.error = e;
                return item;
            }
        }

        @Override
        protected final ParcelableItemState doInBackground(Void... voids) {
            return fetchSubscriptions();
        }

        @Override
        protected final void onPostExecute(ParcelableItemState result) {
            // SessionStateHolder.instance is created lazily both here and in loadSubscriptions, so
            // either one may run first.
            if (SessionStateHolder.instance == null) {
                SessionStateHolder.instance = new SessionStateHolder();
            }
            // The session is checked again on the main thread because it may have ended while the
            // task ran; if it has, nothing is stored or broadcast.
            if (SessionStateHolder.instance.state.isActive()) {
                if (result.error == null) {
                    if (this.subscriptions != null) {
                        this.subscriptions.setSubscriptionData(result.item);
                    }
                }
                Intent intent = new Intent();
                intent.setAction("com.brarerix.mobile.LoadSubscriptionsTaskFinished");
                // The extra carries the error, or null on success, so receivers can tell the
                // outcome from it.
                intent.putExtra("exception", result.error);
                LocalBroadcastManager.getInstance(this.appContext).sendBroadcast(intent);
            }
        }
    }

    public SubscriptionLoaderManager(SubscriptionsService proxyConfigurator) {
        this.subscriptions = proxyConfigurator;
    }

    public final void loadSubscriptions(Application app) {
        // A new task starts only when none exists or the previous one has FINISHED, so a running
        // or pending task is left alone.
        if (this.loadTask == null || AsyncTask.Status.FINISHED == this.loadTask.getStatus()) {
            if (this.subscriptions.getSubscriptionData() == null) {
                SubscriptionsService subscriptions2 = this.subscriptions;
                if (SessionStateHolder.instance == null) {
                    SessionStateHolder.instance = new SessionStateHolder();
                }
                this.loadTask = new LoadSubscriptionsTask(app, subscriptions2, SessionStateHolder.instance.state, (byte) 0);
                // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
                // waiting on the default serial executor.
                this.loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
        }
    }
}
