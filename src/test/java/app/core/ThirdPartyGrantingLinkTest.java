package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.LoginState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A third-party product URL opens the granting flow after the login, whose load step (authorize, then the grant
 * info) the stand-in answers with an error: the flow shows its error dialog.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyGrantingLinkTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stop() {
        LoginState.logOut();
        SessionStateHolder.instance = null;
        backend.stop();
    }

    @Test
    public void productUrlOpensGrantingAfterTheLoginAndEndsInItsErrorDialog() throws Exception {
        LoginState.registered();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bank.example/koppelingen/grant-7?response_type=code"
                + "&client_id=tpp-1&scope=accounts&state=s42&redirect_uri=https%3A%2F%2Ftpp.example%2Fcb"))
                .addCategory(Intent.CATEGORY_BROWSABLE).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        Intent login = shadowOf(splash).getNextStartedActivity();
        // the grant asks for the login first, as the other after-login links do
        assertEquals(ActivityHost.class.getName(), login.getComponent().getClassName());
        ActivityHost loginScreen = Robolectric.buildActivity(ActivityHost.class, login).setup().get();
        LoginState.logIn(AccountType2.PRIVATE);
        loginScreen.onLoginSucceeded();
        Intent next = shadowOf(loginScreen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ThirdPartyGrantingActivity.class.getName(), next.getComponent().getClassName());

        ThirdPartyGrantingActivity host = Robolectric.buildActivity(ThirdPartyGrantingActivity.class, next).setup().get();
        ThirdPartyGrantingFragment fragment = (ThirdPartyGrantingFragment) host.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        Dialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        assertEquals(ConsentDialogRequest.ErrorDialog.INSTANCE, ThirdPartyGrantingFragment.getViewState(fragment).dialogRequests.getValue());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tpg__error_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
