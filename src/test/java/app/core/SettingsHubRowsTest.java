package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brarerix.mobile.R;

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

/**
 * Tapping a settings hub row opens its setting; the privacy mode row opens the privacy mode
 * screen, whose switch turns privacy mode on and off; the edit-accounts address opens the accounts
 * list, which lists the customer's agreements and renames one by its alias dialog.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class SettingsHubRowsTest {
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

    private static SettingsHubActivity openHub() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsHubActivity.class)
                .putExtra("SettingsHub.DeepLink", (java.io.Serializable) null);
        SettingsHubActivity hub = Robolectric.buildActivity(SettingsHubActivity.class, intent).setup().visible().get();
        String general = hub.getString(R.string.settings_category_general);
        LoginState.idleUntil(() -> SettingsHubDeepLinkTest.hasText(hub.getWindow().getDecorView(), general));
        return hub;
    }

    @Test
    public void privacyModeRowOpensPrivacyModeScreenWhoseSwitchIsStored() {
        // Robolectric's device reports biometrics: the hub offers privacy mode (its capability).
        LoginState.logIn(AccountType2.PRIVATE);
        SettingsHubActivity hub = openHub();
        TextView row = SettingsHubDeepLinkTest.findText(hub.getWindow().getDecorView(), hub.getString(R.string.settings_title_privacy_mode));
        assertNotNull(row);
        row.performClick();
        LoginState.idleUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PrivacyModeSettingsActivity.class.getName(), next.getComponent().getClassName());

        PrivacyModeSettingsActivity screen = Robolectric.buildActivity(PrivacyModeSettingsActivity.class, next).setup().visible().get();
        CompoundButton toggle = screen.findViewById(R.id.privacy_mode_enabled_switch);
        assertFalse(toggle.isChecked());
        toggle.performClick();
        assertTrue(BiometricSupport.isSet(screen, "PRIVACY_MODE_IS_ENABLED"));
        toggle.performClick();
        assertFalse(BiometricSupport.isSet(screen, "PRIVACY_MODE_IS_ENABLED"));
    }

    @Test
    public void rowsFoundBySearchStillOpenTheirSetting() {
        LoginState.logIn(AccountType2.PRIVATE);
        SettingsHubActivity hub = openHub();
        View root = hub.getWindow().getDecorView();
        SettingsHubPresenter presenter = new androidx.lifecycle.ViewModelProvider(hub.getSupportFragmentManager().getFragments().get(0))
                .get(SettingsHubViewModel.class).presenter;
        // The search gives new rows; the presenter binds their taps again.
        presenter.getFilter().setValue(hub.getString(R.string.settings_category_general));
        String payments = hub.getString(R.string.settings_category_payments);
        LoginState.idleUntil(() -> !SettingsHubDeepLinkTest.hasText(root, payments));
        SettingsHubDeepLinkTest.findText(root, hub.getString(R.string.settings_title_privacy_mode)).performClick();
        LoginState.idleUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PrivacyModeSettingsActivity.class.getName(), next.getComponent().getClassName());
        // A row whose screen is not in the tree (the language chooser) opens nothing.
        SettingsHubDeepLinkTest.findText(root, hub.getString(R.string.settings_title_language)).performClick();
        LoginState.idleUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    /** The forecasting row (the presenter's look-ahead destination) opens the forecasting on/off screen in the hub. */
    @Test
    public void forecastingRowOpensTheForecastingScreen() {
        LoginState.logIn(AccountType2.PRIVATE);
        SettingsHubActivity hub = openHub();
        TextView row = SettingsHubDeepLinkTest.findText(hub.getWindow().getDecorView(), hub.getString(R.string.settings_title_forecasting));
        assertNotNull(row);
        row.performClick();
        LoginState.idleUntil(() -> hub.getSupportFragmentManager().findFragmentById(R.id.settings_hub_container) instanceof ForecastingFragment);
        assertTrue(hub.getSupportFragmentManager().findFragmentById(R.id.settings_hub_container) instanceof ForecastingFragment);
    }

    @Test
    public void editAccountsLinkOpensTheAccountsListOfTheAgreements() {
        LoginState.logIn(AccountType2.PRIVATE);
        Intent next = SettingsHubDeepLinkTest.follow(SettingsHubDeepLinkTest.settingsUrl(R.string.edit_accounts_settings_url));
        assertEquals(AccountsSettingsActivity.class.getName(), next.getComponent().getClassName());
        // The overview the login loads (its fetch can't pass the encrypted proxy here) is replaced by two agreements of one group.
        Repository repository = ComponentResolver.getComponent(LoginState.app()).getAgreementsRepository();
        LoginState.idleUntil(() -> repository.loadAgreementsJob.isCompleted());
        com.google.gson.Gson gson = new com.google.gson.Gson();
        repository.channel.offer(new OverviewResponse.OverviewSuccess(java.util.Arrays.asList(
                gson.fromJson("{\"id\":\"NL01\",\"type\":\"CURRENT\",\"productName\":\"Betaalrekening\",\"displayAlias\":\"Huishouden\","
                        + "\"commercialId\":{\"type\":\"IBAN\",\"value\":\"NL01INGB0000000001\"},"
                        + "\"group\":\"Betalen\",\"visible\":true,\"links\":[{\"rel\":\"editable\",\"href\":\"/agreements/NL01\"}]}", Agreement.class),
                gson.fromJson("{\"id\":\"NL02\",\"type\":\"CURRENT\",\"productName\":\"Spaarrekening\",\"group\":\"Betalen\",\"visible\":true,"
                        + "\"commercialId\":{\"type\":\"IBAN\",\"value\":\"NL02INGB0000000002\"}}", Agreement.class)),
                null, null, null));
        AccountsSettingsActivity screen = Robolectric.buildActivity(AccountsSettingsActivity.class, next).setup().visible().get();
        AgreementPreferencesListFragment list = (AgreementPreferencesListFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertNotNull(list);
        assertTrue(list.repository == DependencyGraphHolder.getDependencies(screen).repository);
        // It lists the agreements by name (the alias, else the product name) under their group.
        View root = screen.getWindow().getDecorView();
        LoginState.idleUntil(() -> SettingsHubDeepLinkTest.hasText(root, "Spaarrekening"));
        assertTrue(SettingsHubDeepLinkTest.hasText(root, "Betalen"));
        assertTrue(SettingsHubDeepLinkTest.hasText(root, "Huishouden"));
        assertTrue(SettingsHubDeepLinkTest.hasText(root, "Spaarrekening"));
        // The edit button of the editable agreement opens the alias dialog, whose OK renames its row.
        View row = (View) SettingsHubDeepLinkTest.findText(root, "Huishouden").getParent().getParent();
        ((android.view.ViewGroup) row).getChildAt(1).performClick();
        LoginState.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.account_name)).setText("Vakantie");
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        LoginState.idleUntil(() -> SettingsHubDeepLinkTest.hasText(root, "Vakantie"));
        assertTrue(SettingsHubDeepLinkTest.hasText(root, "Vakantie"));
    }

}
