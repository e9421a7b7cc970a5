package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.PinPads;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * "See the balance before logging in": the login screen's balance button
 * (LoginFragmentFactory's click listener) opens BalanceBeforeLoginFragment, built by the login
 * fragment factory, whose view is the bbl dialog layout bound by its data binding.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BalanceBeforeLoginTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        PreferenceStore preferences = ((INGApplication) RuntimeEnvironment.getApplication()).userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
        SessionStateHolder.instance = new SessionStateHolder();
    }

    @After
    public void tearDown() {
        backend.stop();
        SessionStateHolder.instance = null;
    }

    @Test
    public void balanceButtonOnTheLoginScreenOpensTheBalanceDialogOnce() {
        ActivityHost host = Robolectric.buildActivity(ActivityHost.class,
                ActivityHost.createLoginIntent(RuntimeEnvironment.getApplication())).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        String balance = host.getString(R.string.login_balance_button);
        PinPads.press(host.getWindow().getDecorView(), balance);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = host.getSupportFragmentManager().findFragmentByTag(BalanceBeforeLoginFragment.class.getName());
        assertTrue(dialog instanceof BalanceBeforeLoginFragment);
        assertTrue(((BalanceBeforeLoginFragment) dialog).getDialog().isShowing());
        View view = dialog.requireView();
        assertNotNull(DataBindingUtil.getBinding(view));
        assertTrue(DataBindingUtil.getBinding(view) instanceof BalanceBeforeLoginBinding);
        // A second tap reuses the dialog that is up instead of stacking another copy.
        PinPads.press(host.getWindow().getDecorView(), balance);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, host.getSupportFragmentManager().findFragmentByTag(BalanceBeforeLoginFragment.class.getName()));
        long dialogs = host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BalanceBeforeLoginFragment).count();
        assertEquals(1, dialogs);
    }
}
