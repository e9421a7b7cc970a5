package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;

import java.math.BigDecimal;
import java.util.Collections;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The daily-limit settings link opens the settings hub on its daily-limit destination, which starts
 * the daily-limit screen: the limit list, loading while the personal limits are fetched (the
 * request goes through the session's encrypted proxy client, which refuses it here); limits the
 * load hands to the view state are listed by account, and tapping a row opens the limit's edit
 * screen with its min/max comment, or for a limit whose change is pending its notice.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class DailyLimitFromHubTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        LoginState.logOut();
        backend.stop();
    }

    @Test
    public void dailyLimitLinkOpensTheLimitListWhichListsTheLoadedLimits() {
        LoginState.logIn(AccountType2.PRIVATE);
        Intent next = SettingsHubDeepLinkTest.follow(SettingsHubDeepLinkTest.settingsUrl(R.string.daily_limit_settings_url));
        assertEquals(DeepLinkDestination.DAILY_LIMIT, next.getSerializableExtra("SettingsHub.DeepLink"));
        SettingsHubActivity hub = Robolectric.buildActivity(SettingsHubActivity.class, next).setup().get();
        Intent setting = shadowOf(hub).getNextStartedActivity();
        assertNotNull(setting);
        assertEquals(DailyLimitActivity.class.getName(), setting.getComponent().getClassName());

        DailyLimitActivity screen = Robolectric.buildActivity(DailyLimitActivity.class, setting).setup().visible().get();
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.daily_limit_container);
        assertTrue(String.valueOf(shown), shown instanceof LimitAccountListFragment);
        assertEquals(View.VISIBLE, shown.requireView().findViewById(R.id.limit_account_list_progress).getVisibility());

        DailyLimitViewModel viewModel = DailyLimitViewModelKt.obtain(screen, new ViewModelInjector(screen));
        LoginState.idleUntil(() -> viewModel.viewState.state.getValue() != null);
        assertTrue(String.valueOf(viewModel.viewState.state.getValue()),
                viewModel.viewState.state.getValue() instanceof DailyState.DailyLimitLoadingError);
        LoginState.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("generalMessageDialog") != null);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("generalMessageDialog")); // the app's error dialog

        PersonalLimit limit = new PersonalLimit("ref-1", "Betaalrekening", "NL91ABNA0417164300", new BigDecimal("2500"),
                null, null, null, 0, new BigDecimal("300000"), false);
        viewModel.viewState.state.setValue(new DailyState.DailyLimitLoaded(Collections.singletonList(limit)));
        LoginState.idleUntil(() -> screen.getSupportFragmentManager().findFragmentById(R.id.daily_limit_container) != shown);
        Fragment list = screen.getSupportFragmentManager().findFragmentById(R.id.daily_limit_container);
        assertTrue(String.valueOf(list), list instanceof LimitAccountListFragment);
        View root = list.requireView();
        assertEquals(View.GONE, root.findViewById(R.id.limit_account_list_progress).getVisibility());
        assertNotNull(SettingsHubDeepLinkTest.findText(root, "Betaalrekening"));

        ListView rows = ((LimitAccountListFragment) list).getListView();
        rows.performItemClick(rows.getChildAt(0), 0, rows.getItemIdAtPosition(0));
        LoginState.idleUntil(() -> screen.getSupportFragmentManager().findFragmentById(R.id.daily_limit_container) instanceof LimitEditFragment);
        View edit = screen.getSupportFragmentManager().findFragmentById(R.id.daily_limit_container).requireView();
        String comment = ((TextView) edit.findViewById(R.id.comment)).getText().toString();
        assertTrue(comment, comment.startsWith("Choose an amount between ") && comment.contains(" and "));

        // a cleared amount (checked at every edit) asks for a limit of zero, which lies in the range
        LimitEditFragment editor = (LimitEditFragment) screen.getSupportFragmentManager().findFragmentById(R.id.daily_limit_container);
        editor.amountInput.editText.setText("");
        assertEquals(0, editor.getUpdatedLimit().newAmount.signum());
        assertTrue(editor.isInputValid());
        // an amount over the account's maximum stays in the field, and confirm stays disabled
        editor.amountInput.editText.setText("4750");
        assertEquals(0, new BigDecimal("4750").compareTo(editor.getUpdatedLimit().newAmount));
        assertFalse(editor.requireView().findViewById(R.id.customImage).isEnabled());
    }

    private static DailyLimitActivity screenFromTheLink() {
        return controllerFromTheLink().get();
    }

    private static ActivityController<DailyLimitActivity> controllerFromTheLink() {
        LoginState.logIn(AccountType2.PRIVATE);
        Intent next = SettingsHubDeepLinkTest.follow(SettingsHubDeepLinkTest.settingsUrl(R.string.daily_limit_settings_url));
        Intent setting = shadowOf(Robolectric.buildActivity(SettingsHubActivity.class, next).setup().get()).getNextStartedActivity();
        return Robolectric.buildActivity(DailyLimitActivity.class, setting).setup().visible();
    }

    /**
     * Closing the refused load's error dialog closes the screen, which would otherwise spin on; a
     * rotation keeps the dialog up and the screen open.
     */
    @Test
    public void closingTheFailedLoadsDialogClosesTheScreen() {
        ActivityController<DailyLimitActivity> controller = controllerFromTheLink();
        LoginState.idleUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("generalMessageDialog") != null);
        DailyLimitActivity screen = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("generalMessageDialog"));
        ((androidx.appcompat.app.AlertDialog) ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("generalMessageDialog")).getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        LoginState.idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    /** A limit whose change is still pending opens its notice, under the account's card, instead of the edit screen. */
    @Test
    public void pendingLimitOpensItsNotice() {
        DailyLimitActivity screen = screenFromTheLink();
        Fragment loading = screen.getSupportFragmentManager().findFragmentById(R.id.daily_limit_container);
        DailyLimitViewModel viewModel = DailyLimitViewModelKt.obtain(screen, new ViewModelInjector(screen));
        LoginState.idleUntil(() -> viewModel.viewState.state.getValue() != null);
        PersonalLimit limit = new PersonalLimit("ref-1", "Betaalrekening", "NL91ABNA0417164300", new BigDecimal("2500"),
                null, new BigDecimal("5000"), null, 60, new BigDecimal("1000000"), false);
        viewModel.viewState.state.setValue(new DailyState.DailyLimitLoaded(Collections.singletonList(limit)));
        LoginState.idleUntil(() -> screen.getSupportFragmentManager().findFragmentById(R.id.daily_limit_container) != loading);

        ListView rows = ((LimitAccountListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.daily_limit_container)).getListView();
        rows.performItemClick(rows.getChildAt(0), 0, rows.getItemIdAtPosition(0));
        LoginState.idleUntil(() -> screen.getSupportFragmentManager().findFragmentById(R.id.daily_limit_container) instanceof PersonalLimitFragment);
        View notice = screen.getSupportFragmentManager().findFragmentById(R.id.daily_limit_container).requireView();
        assertEquals(View.VISIBLE, notice.findViewById(R.id.public_key_exchange).getVisibility());
        assertNotNull(SettingsHubDeepLinkTest.findText(notice, "Betaalrekening"));
        assertEquals(screen.getString(R.string.personal_limit_notice), ((TextView) notice.findViewById(R.id.v_label)).getText().toString());
    }
}

