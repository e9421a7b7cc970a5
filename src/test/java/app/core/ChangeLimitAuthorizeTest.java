package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.brarerix.mobile.R;

import java.math.BigDecimal;
import java.util.Collections;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.PinPads;
import testsupport.LoginState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * "View or change the daily/personal payment limit": the PIN step of a limit change.
 * ChangeLimitAuthorizeActivity, started by the daily-limit screen for a confirmed change,
 * shows the PIN pad; the entered PIN authorizes the change through DailyLimitPresenter.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeLimitAuthorizeTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        LoginState.logOut();
        SessionStateHolder.instance = null;
        backend.stop();
    }

    /**
     * From the hub's daily-limit link to the PIN screen: the limit list, a limit's edit screen and its
     * confirm button with a lowered amount. The change's request goes through the session's encrypted
     * proxy client, which refuses it here, so the test hands the view state the authorization the
     * answer would carry (as DailyLimitFromHubTest hands it the limits); the daily-limit screen then
     * starts the PIN screen with it and the limit being saved.
     */
    private static ChangeLimitAuthorizeActivity start(AuthorizationParameters parameters) {
        LoginState.logIn(AccountType2.PRIVATE);
        Intent next = SettingsHubDeepLinkTest.follow(SettingsHubDeepLinkTest.settingsUrl(R.string.daily_limit_settings_url));
        Intent setting = shadowOf(Robolectric.buildActivity(SettingsHubActivity.class, next).setup().get()).getNextStartedActivity();
        DailyLimitActivity screen = Robolectric.buildActivity(DailyLimitActivity.class, setting).setup().visible().get();
        DailyLimitViewModel viewModel = DailyLimitViewModelKt.obtain(screen, new ViewModelInjector(screen));
        LoginState.idleUntil(() -> viewModel.viewState.state.getValue() != null);
        PersonalLimit limit = new PersonalLimit("NL01BANK0123456789", "Main account", "0123456789", new BigDecimal("2500"), null,
                null, null, 0, new BigDecimal("500000"), false);
        viewModel.viewState.state.setValue(new DailyState.DailyLimitLoaded(Collections.singletonList(limit)));
        LoginState.idleUntil(() -> screen.getSupportFragmentManager().findFragmentById(R.id.daily_limit_container) instanceof LimitAccountListFragment
                && ((LimitAccountListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.daily_limit_container)).getListView().getChildCount() > 0);
        ListView rows = ((LimitAccountListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.daily_limit_container)).getListView();
        rows.performItemClick(rows.getChildAt(0), 0, rows.getItemIdAtPosition(0));
        LoginState.idleUntil(() -> screen.getSupportFragmentManager().findFragmentById(R.id.daily_limit_container) instanceof LimitEditFragment);
        LimitEditFragment editor = (LimitEditFragment) screen.getSupportFragmentManager().findFragmentById(R.id.daily_limit_container);
        editor.amountInput.editText.setText("");
        editor.confirmButton.performClick();
        LoginState.idleUntil(() -> viewModel.viewState.state.getValue() instanceof DailyState.Error);
        viewModel.viewState.state.setValue(new DailyState.DailyLimitChanged(parameters));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChangeLimitAuthorizeActivity.class.getName(), intent.getComponent().getClassName());
        ChangeLimitAuthorizeActivity activity = Robolectric.buildActivity(ChangeLimitAuthorizeActivity.class, intent)
                .setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void enterPin(ChangeLimitAuthorizeActivity activity) {
        View pad = activity.getSupportFragmentManager().findFragmentByTag("LoginToConfirmLimitChangeFragment").requireView();
        for (String digit : new String[]{"1", "2", "3", "4", "5"}) {
            PinPads.press(pad, digit);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static DailyState state(ChangeLimitAuthorizeActivity activity) {
        return DailyLimitViewModelKt.create(activity, new ViewModelInjector(activity)).viewState.state.getValue();
    }

    /**
     * The PIN pad opens under the screen's title; the fifth digit has the presenter confirm the
     * change with the PIN over the backend's SRP values. The SRP computation's digest name is a
     * hidden string, so the confirmation cannot complete: it ends in the screen's error dialog, no
     * confirmation screen opens and the PIN screen stays.
     */
    @Test
    public void pinPadOpensAndTheEnteredPinStartsTheConfirmation() {
        AuthorizationParameters parameters = new AuthorizationParameters();
        parameters.status = AuthorizationParameters.Status.PENDING;
        parameters.setPayload(new SecretPayload("0a1b2c3d4e5f"), new HexEncoded("02"));
        ChangeLimitAuthorizeActivity activity = start(parameters);

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("LoginToConfirmLimitChangeFragment") instanceof ItemPickerFragment);
        assertEquals(activity.getString(R.string.changeLimit_authorizePinTitle),
                ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());

        enterPin(activity);
        LoginState.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("generalMessageDialog") != null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("generalMessageDialog"));
        assertTrue(state(activity) instanceof DailyState.Error);
        // The server values were taken: not the missing-values error of the test below.
        assertFalse(((DailyState.Error) state(activity)).exception instanceof FrontendException);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    /**
     * An authorization without the server's SRP values cannot be confirmed: the PIN ends in the
     * screen's error handling as error 900, before any SRP computation; nothing is confirmed and
     * the PIN screen stays.
     */
    @Test
    public void authorizationWithoutServerValuesEndsInTheErrorHandling() {
        AuthorizationParameters parameters = new AuthorizationParameters();
        parameters.status = AuthorizationParameters.Status.PENDING;
        ChangeLimitAuthorizeActivity activity = start(parameters);

        enterPin(activity);
        LoginState.idleUntil(() -> state(activity) instanceof DailyState.Error);
        Throwable failure = ((DailyState.Error) state(activity)).exception;
        assertTrue(failure instanceof FrontendException);
        assertEquals("900", ((FrontendException) failure).errorCode);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
