package testsupport;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.INGApplication;

import app.core.AccountType2;
import app.core.ActivityHost;
import app.core.CodedException;
import app.core.IntentHandler;
import app.core.ItemCollection;
import app.core.LoginSession;
import app.core.PreferenceStore;
import app.core.RegistrationStage;
import app.core.SessionStateHolder;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;

/**
 * The state a login leaves, set through the app's own classes: a registered device (as the
 * launch test sets it), the session filled in and the agreements loading as
 * INGApplication.applySessionInfo leaves them; then where the login screen goes next
 * (IntentHandler.forIntent, as ActivityHost.onLoginSucceeded asks it).
 */
public final class AfterLogin {
    private AfterLogin() {
    }

    public static void logIn(INGApplication app) {
        PreferenceStore preferences = app.userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        // What INGApplication.applySessionInfo sets from the login's result.
        LoginSession session = SessionStateHolder.instance.state;
        session.customerId = "customer-1";
        session.customerType = AccountType2.PRIVATE;
        session.setSessionKey("00112233445566778899aabbccddeeff");
        session.loginTime = System.currentTimeMillis();
        session.timeoutMillis = TimeUnit.SECONDS.toMillis(600);
        app.subscriptionsService.setSubscriptionData(new ItemCollection());
        app.subscriptionsService.reset();
        // ... and it starts loading the agreements overview (LoadAgreementsCoroutine).
        app.getApplicationComponent().getAgreementsRepository().clear();
    }

    /**
     * Logs out as the app does on an expired session (INGApplication.resetSession): the session
     * holder is static, so a test that logged in leaves a logged-out session to the next.
     */
    public static void logOut(INGApplication app) {
        app.resetSession();
    }

    /** The screen the login opens for the intent it was started with. */
    public static Intent routeAfterLogin(Intent loginIntent) {
        Intent[] next = new Intent[1];
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().get();
        IntentHandler.forIntent(loginIntent).handle(host, new IntentHandler.Listener() {
            @Override
            public void onIntent(Intent intent) {
                next[0] = intent;
            }

            @Override
            public void onIntents(Intent[] intents) {
                next[0] = intents[intents.length - 1];
            }

            @Override
            public void onError(CodedException error) {
                throw new AssertionError(error);
            }
        });
        return next[0];
    }

    public static Intent loginIntent(INGApplication app) {
        return ActivityHost.createLoginIntent(app);
    }
}
