/*
 * Serves as the abstract base for the app's activities. In onCreate it asks one ActivityComponent,
 * from createUiFactory, for the title-bar callbacks, back handler, result receiver, receiver
 * registration and analytics helper, then injects the exception handler. The lifecycle callbacks
 * pair registration with unregistration: onStart and onResume register the
 * ActivityBroadcastReceiver when the application reports shouldRefresh, and onStop and logOut
 * unregister it. onResume and onPause do the same for the listeners and the tracking store. Each
 * setContentView overload re-runs initNavigation so the navigation controller and back handler
 * follow the current layout. The logout paths share logOut, which reads the LoginSession from the
 * lazily created SessionStateHolder singleton.
 */
package com.brarerix.mobile.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.home.HomeActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.core.AccountType2;
import app.core.ActionCallbacks;
import app.core.ActivityBroadcastReceiver;
import app.core.ActivityComponent;
import app.core.ActivityComponentImpl;
import app.core.ActivityHost;
import app.core.Analytics;
import app.core.AnalyticsProvider;
import app.core.BasketErrorHandler;
import app.core.BroadcastIntentHolder;
import app.core.ButtonDialogFragment;
import app.core.ClearSessionTask;
import app.core.CodedException;
import app.core.ComponentResolver;
import app.core.ActivityExceptionHandler;
import app.core.HomeDestination;
import app.core.LimitScreenDependencies;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.core.LoginSession;
import app.core.MessageDialogFragment;
import app.core.NavIcon;
import app.core.NavigationToggle;
import app.core.OrderExecutionTask;
import app.core.PreferenceStore;
import app.core.ResultBinder;
import app.core.ReceiverRegistration;
import app.core.ScanStateHolder;
import app.core.SessionStateHolder;
import app.core.SettingsHolder;
import app.core.Sized;
import app.core.SimpleCallback;
import app.core.ToastHelper;
import app.core.UserPreference;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public abstract class INGMobileActivity
        extends AppCompatActivity
        implements SimpleCallback, ButtonDialogFragment.ResultListener, Sized, AnalyticsProvider<Analytics> {

    @Inject public ActivityExceptionHandler exceptionHandler;

    /**
     * Its store receiver is registered in onResume unless a broadcast intent is pending, and
     * unregistered in onPause.
     */
    public LimitScreenDependencies trackingHelper;
    private ReceiverRegistration lifecycleDelegate;
    private ResultBinder receiver;
    /**
     * Assigned in onCreate; initNavigation also creates it on demand if it is still null when a
     * setContentView overload runs.
     */
    private ActivityComponent componentFactory;
    /**
     * Holds the most recent task started by a confirmed MessageDialogFragment result, so that
     * onPause can cancel it while it runs.
     */
    private OrderExecutionTask pendingTask = null;
    private NavigationToggle backHandler;
    public ActionCallbacks titleBarHelper;
    public ScanStateHolder navIconController;
    private boolean optionsMenuCreated = false;

    public INGMobileActivity(){
        // The activity is handed to SettingsHolder.inject during construction, before any
        // lifecycle callback runs.
        SettingsHolder.inject(this);
    }

    /**
     * Subclasses may override this to supply another ActivityComponent; onCreate and
     * initNavigation take all their helper objects from it.
     */
    protected ActivityComponent createUiFactory(){
        return new ActivityComponentImpl(this);
    }

    /**
     * Logs the user out if a session is active: expires the current {@link LoginSession} and clears it in
     * the background. Always stops listening for local broadcasts.
     *
     * @param messageCode an optional message shown on logout, or 0 for none
     */
    private void logOut(final int messageCode) {
        // retrieve login session
        if (SessionStateHolder.instance == null) {
            // The singleton is created on first use; the same null check precedes every read of
            // SessionStateHolder.instance in these files.
            SessionStateHolder.instance = new SessionStateHolder();
        }
        final LoginSession session = SessionStateHolder.instance.state;
        // Only a logged-in session gets the toast, the application callback, the zero timeout and
        // the clear task. The receiver below is unregistered whether or not the user was logged
        // in.
        if (session.isLoggedIn()) {
            if (messageCode != 0) {
                // A messageCode of 0 skips the toast but still logs out.
                ToastHelper.showToast(this, messageCode, null, 0);
            }

            // notify application
            ((INGApplication) getApplication()).onLogout();

            // expire session
            session.timeoutMillis = TimeUnit.SECONDS.toMillis(0);

            // persist cleared session
            Intrinsics.checkParameterIsNotNull(((INGApplication) getApplication()).userPreferencesManager, "preferencesManager");
            Intrinsics.checkParameterIsNotNull(session, "loginSession");
            new ClearSessionTask(session).execute();
        }

        // unregister local broadcast receiver
        ActivityBroadcastReceiver receiver = (ActivityBroadcastReceiver) this.receiver;
        // The registered flag guards the unregister and is cleared afterwards, so logOut and
        // onStop can both reach this block without unregistering twice.
        if (receiver.registered) {
            Context ctx = receiver.activity;
            LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(ctx);
            broadcaster.unregisterReceiver(receiver);
            receiver.registered = false;
        }
    }

    /**
     * Looks up the navigation icon controller and the back handler for the current content view.
     */
    private void initNavigation() {
        // map toolbar callbacks
        ActivityComponent factory;

        // Both lookups use the same get-or-create of componentFactory, so the second one reuses
        // the component built by the first.
        factory = componentFactory != null
                ? componentFactory
                : (componentFactory = createUiFactory());
        navIconController = factory.getToolbarController();
        factory = componentFactory != null
                ? componentFactory
                : (componentFactory = createUiFactory());
        // Replaces the back handler set in onCreate with the one the component gives after the new
        // content view.
        backHandler = factory.getLoginSession();
    }

    /**
     * Logs the user out with a message and finishes this activity.
     */
    public final void finishWithLogout() {
        logOut(R.string.logout_message);
        finish();
    }

    /**
     * Subclasses change what size2 reports by overriding getAnalyticsPageName.
     */
    @Override public int size2(){
        return getAnalyticsPageName();
    }

    /**
     * The analytics page name (a string resource id) that size2 reports; 0 for none.
     */
    public int getAnalyticsPageName() {
        return 0;
    }

    public void handleException(CodedException rw) {
        // Delegates to the handler injected at the end of onCreate, so it needs onCreate to have
        // completed.
        this.exceptionHandler.handle(this, rw);
    }

    /**
     * Left empty here; subclasses that need the SimpleCallback signal override it.
     */
    @Override public void onDone(){

    }

    /**
     * Results from other dialog types, and negative results, are ignored.
     */
    @Override public void onResult(ButtonDialogFragment xg, boolean ok){
        if (xg instanceof MessageDialogFragment) {
            // A confirmed MessageDialogFragment result starts the task.
            if (ok) {
                // Each confirmed result starts a new OrderExecutionTask fed with the receiver's
                // result model. Only the latest task stays in pendingTask.
                pendingTask = new OrderExecutionTask();
                pendingTask.execute(receiver.getResultModel());
            }
        }
    }

    /**
     * Works like finishWithLogout, but with a message the caller picks; passing 0 logs out without
     * a toast.
     */
    public final void finishWithMessage(final int messageCode) {
        logOut(messageCode);
        finish();
    }

    public final void openHomeForMode(AccountType2 mode) {
        // The user preferences are read from storage on first access and then cached in
        // userPreference.
        PreferenceStore prefManager = ((INGApplication) getApplication()).userPreferencesManager;
        if (prefManager.userPreference == null) {
            prefManager.userPreference = PreferenceStore.loadSettings(prefManager.getPreferences());
        }
        UserPreference preference = prefManager.userPreference;
        // The stored preference and the live session both get AccountType2.COMBINED whatever mode
        // is passed in; mode only picks the toast text.
        preference.accountType = AccountType2.COMBINED;
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        SessionStateHolder.instance.state.customerType = AccountType2.COMBINED;
        ((INGApplication) getApplication()).componentRegistry.register(this);
        // Persist to storage
        ((INGApplication) getApplication()).userPreferencesManager.save();
        // Toast work mode type
        ToastHelper.showToast(this, mode == AccountType2.BUSINESS ? R.string.mode_switched_business : R.string.mode_switched_private, null, 1);
        // Load working mode
        startActivity(HomeActivity.createIntent(this, HomeDestination.Route.DEFAULT));
        // This activity is finished after HomeActivity is started, so it is not on the back stack.
        finish();
    }

    @Override @Deprecated public final Analytics getAnalytics(){
        // Returns the same analytics object that getIngApplication().analytics holds.
        return ((INGApplication) getApplication()).analytics;
    }

    public final INGApplication getIngApplication(){
        return ((INGApplication) getApplication());
    }

    /**
     * Logs the user out with a message and opens the login screen.
     */
    public final void logOutToLogin() {
        logOut(R.string.logout_message);
        // Unlike finishWithLogout, this method leaves the current activity running under the login
        // screen.
        startActivity(ActivityHost.createLoginIntent(this));
    }

    public final ActionCallbacks getCallbacks() {
        return titleBarHelper;
    }

    @Override
    public void onBackPressed() {
        // An active back handler consumes the press and refreshes instead of leaving the screen.
        if (backHandler != null && backHandler.isActive()) {
            backHandler.refresh();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.componentFactory = createUiFactory();
        ActivityComponent factory = componentFactory;
        this.titleBarHelper = factory.getSessionManager();
        this.backHandler = factory.getLoginSession();
        this.receiver = factory.getElementsOnPageProvider();
        this.lifecycleDelegate = factory.getReceiverRegistration();
        this.trackingHelper = factory.getAnalyticsTracker();
        ComponentResolver.getComponent(this).injectMobileActivity(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // remember that the options menu exists, see onKeyUp
        optionsMenuCreated = true;
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // the menu key is consumed once the options menu has been created
        return keyCode == KeyEvent.KEYCODE_MENU && optionsMenuCreated || super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            boolean hasState = navIconController != null;
            // Without a navigation icon controller the home button is treated as CROSS and
            // finishes the activity.
            NavIcon state = hasState ? navIconController.getState() : NavIcon.CROSS;
            switch (state) {
                case NONE:
                case HAMBURGER:
                    // NONE and HAMBURGER consume the click without finishing.
                    return true;
                case CHECK:
                case ARROW:
                case CROSS:
                    finish();
                    return true;
            }
        }
        // Other menu items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override public void onPause(){
        // cancel a running task
        if (pendingTask != null && AsyncTask.Status.RUNNING.equals(pendingTask.getStatus())) {
            // Only a task in the RUNNING state is cancelled. Per AsyncTask, cancel(true) may
            // interrupt its worker thread.
            pendingTask.cancel(true);
        }

        // disable broadcast listeners
        lifecycleDelegate.unregister();

        // disable tracking broadcasts
        LimitScreenDependencies helper = this.trackingHelper;
        ActivityBroadcastReceiver store = helper.store;
        // This block follows the same guard as logOut. It must run before super.onPause so that no
        // tracking broadcasts arrive while the activity is paused.
        if (store.registered) {
            Context ctx = store.activity;
            LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(ctx);
            broadcaster.unregisterReceiver(store);
            store.registered = false;
        }
        super.onPause();
    }

    @Override public void onPostCreate(Bundle savedInstanceState){
        super.onPostCreate(savedInstanceState);
        // navIconController is assigned only by initNavigation, so it stays null when no
        // setContentView overload has run.
        boolean nonNull = navIconController != null;
        if (nonNull) {
            navIconController.start();
        }
    }

    @Override public void onResume() {
        super.onResume();

        // enable broadcast receiver
        if (getIngApplication().shouldRefresh()) {
            ((ActivityBroadcastReceiver) receiver).register();
        }
        // enable broadcast listeners
        lifecycleDelegate.register();

        // enable tracking broadcasts, unless a broadcast intent is pending
        LimitScreenDependencies helper = this.trackingHelper;
        BroadcastIntentHolder holder = BroadcastIntentHolder.getInstance();
        boolean hasIntent = holder.broadcastedIntent != null;
        // A pending broadcast intent is used once. It is copied, cleared from the shared holder
        // and shown as a basket error. In that case the tracking store is not registered during
        // this resume.
        if (hasIntent) {
            Intent intent = new Intent(holder.broadcastedIntent);
            holder.broadcastedIntent = null;

            BasketErrorHandler.showBasketError(helper.activity, intent);
        } else {
            // This registration is undone in onPause.
            helper.store.register();
        }
    }

    @Override public void onStart(){
        super.onStart();
        // onResume repeats this check, and onStop removes the registration.
        if (getIngApplication().shouldRefresh()) {
            ((ActivityBroadcastReceiver) receiver).register();
        }
    }

    @Override public void onStop(){
        super.onStop();
        // unregister local broadcast receiver
        ActivityBroadcastReceiver receiver = (ActivityBroadcastReceiver) this.receiver;
        if (receiver.registered) {
            Context ctx = receiver.activity;
            LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(ctx);
            broadcaster.unregisterReceiver(receiver);
            receiver.registered = false;
        }
    }

    /**
     * All three overloads run initNavigation after the view is set, so the navigation lookups see
     * the new layout.
     */
    @Override public void setContentView(final int layoutResID) {
        super.setContentView(layoutResID);
        initNavigation();
    }

    @Override public void setContentView(final View view) {
        super.setContentView(view);
        initNavigation();
    }

    @Override public void setContentView(final View view, final ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initNavigation();
    }

    @Override public void setTitle(final int titleId) {
        super.setTitle(titleId);
        // Setting a title clears the controller's message; the CharSequence overload does the
        // same.
        if (navIconController != null) {
            navIconController.setMessage(null);
        }
    }

    @Override public void setTitle(final CharSequence title) {
        super.setTitle(title);
        if (navIconController != null) {
            navIconController.setMessage(null);
        }
    }
}
