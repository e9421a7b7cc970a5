package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import java.security.Security;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import testsupport.LoginState;

/**
 * "Pay an iDEAL order": the iDEAL start screen as the app opens it for a redirect after login
 * (IDealActivity.Companion.createIntent, see IDealDeepLinkTest): IDealActivity hosts StartIDealFragment,
 * configured with the app's services, which starts loading the redirect's transaction.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IDealStartScreenTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        Security.removeProvider("AndroidKeyStore");
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        LoginState.logIn(AccountType2.PRIVATE);
    }

    @After
    public void stop() {
        Security.removeProvider("AndroidKeyStore");
        SessionStateHolder.instance = null;
        backend.stop();
    }

    @Test
    public void redirectOpensTheStartScreenLoadingItsTransaction() {
        StartIDealScheme scheme = new StartIDealScheme.Redirect("?trxid=0050001234567890&random=Ab12cd");
        ActivityController<IDealActivity> controller = Robolectric.buildActivity(IDealActivity.class,
                IDealActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), scheme));
        IDealActivity activity = controller.create().start().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(shown), shown instanceof StartIDealFragment);
        StartIDealFragment start = (StartIDealFragment) shown;
        assertNotNull(start.getView());
        assertEquals(R.id.fragment_container, start.container);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        StartIDealViewModel model = new androidx.lifecycle.ViewModelProvider(start).get(StartIDealViewModel.class);
        assertSame(StartIDealState.Loading.INSTANCE, model.progressViewModel.state.getValue());

        // the load fails here (the proxy protocol's keys are hidden): the error is tracked and shown in the error dialog
        LoginState.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("EXCEPTION_DIALOG_TAG") != null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("EXCEPTION_DIALOG_TAG"));

        // an iDEAL failure of the backend is tracked under its code and titled by its kind
        IDealException failed = new IDealException(IDealExceptionType.PaymentFailed, null);
        model.controller.tracker.trackIDealException(failed);
        assertEquals(R.string.ideal_payment_failed_title, IDealTitleMapper.titleAndMessage(failed).getFirst().intValue());
    }

    @Test
    public void aLinkWithoutTransactionOrRandomIdShowsTransactionNotFound() {
        String[] links = {"?trxid=0050001234567890", "?random=Ab12cd"};
        for (String link : links) {
            IDealActivity activity = Robolectric.buildActivity(IDealActivity.class,
                    IDealActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), new StartIDealScheme.Merchant(link))).setup().get();
            LoginState.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof OrderErrorMapper);
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(link + ": " + shown, shown instanceof OrderErrorMapper);
            assertEquals(link, activity.getString(R.string.ideal_transaction_not_found_title),
                    ((TextView) shown.requireView().findViewById(R.id.money_transfer_error_title)).getText().toString());
            assertEquals(link, activity.getString(R.string.ideal_transaction_not_found_message),
                    ((TextView) shown.requireView().findViewById(R.id.money_transfer_error_message)).getText().toString());
        }
    }
}
