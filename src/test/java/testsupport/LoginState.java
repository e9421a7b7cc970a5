package testsupport;

import app.core.AccountType2;
import app.core.ActionRequest;
import app.core.ClientConfig;
import app.core.ItemCollection;
import app.core.LinkContext;
import app.core.LoginSessionInfo;
import app.core.PreferenceStore;
import app.core.RegistrationStage;
import app.core.SessionStateHolder;

import com.brarerix.mobile.INGApplication;

import org.robolectric.RuntimeEnvironment;

/**
 * Leaves the state a login leaves, through the app's own classes: a registered device (PIN
 * confirmed, as SplashActivityTest sets it) and a session filled in by
 * INGApplication.applySessionInfo, with one active subscription of the given type.
 */
public final class LoginState {
    private LoginState() {
    }

    public static void registered() {
        PreferenceStore preferences = app().userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
    }

    public static ActionRequest logIn(AccountType2 type) {
        registered();
        LinkContext link = new LinkContext();
        link.sessionInfo = new LoginSessionInfo();
        link.sessionInfo.sessionCode = "customer-1";
        link.sessionInfo.sessionKeyBytes = "";
        link.sessionInfo.sessionState = "ACTIVE";
        link.clientConfig = new ClientConfig();
        link.clientConfig.customerTypeCode = type.getCode();
        link.clientConfig.sessionTimeoutSeconds = 600;
        ActionRequest subscription = new ActionRequest();
        subscription.token = "subscription-1";
        subscription.kind = type;
        subscription.enabled = true;
        link.accountInfo = new ItemCollection();
        link.accountInfo.items.add(subscription);
        link.accountInfo.selectedItem = type;
        SessionStateHolder.instance = new SessionStateHolder();
        app().applySessionInfo(link, SessionStateHolder.instance.state, () -> 1, type);
        app().subscriptionsService.setActiveSubscription(subscription);
        return subscription;
    }

    /** Waits for background work: polls the main looper up to 5 s. */
    public static void idleUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Ends the session (static, so it would outlive the test): a logged-out session. */
    public static void logOut() {
        if (SessionStateHolder.instance != null) {
            SessionStateHolder.instance.clear();
        }
    }

    public static INGApplication app() {
        return (INGApplication) RuntimeEnvironment.getApplication();
    }
}
