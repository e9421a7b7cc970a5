package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarerix.mobile.R;
import com.brarerix.mobile.home.HomeActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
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
 * The settings hub, opened as the app opens it: a settings address goes through the app's
 * UrlMatcher (SettingsUrlMapper) to its action, which starts SettingsHubActivity with the
 * setting to go on to; the hub lists its settings groups.
 */
// Same sandbox as SplashActivityTest: the key store stand-in stays bound to the first one.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class SettingsHubDeepLinkTest {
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

    /** A settings page of the bank's site, as the app's url matcher knows it. */
    static String settingsUrl(int pathRes) {
        return new SettingsUrlMapper(RuntimeEnvironment.getApplication().getResources()).getBaseURI()
                .resolve(RuntimeEnvironment.getApplication().getString(pathRes)).toString();
    }

    /** Opens the address from the home screen through the app's url matcher; returns the intent it starts. */
    static Intent follow(String url) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.createIntent(RuntimeEnvironment.getApplication(), HomeDestination.Route.DEFAULT)).setup().get();
        UrlMatcher matcher = LoginState.app().getApplicationComponent().getUrlMatcher();
        assertTrue(url, matcher.canHandle(url));
        Function1<Unit, Unit> handler = matcher.getHandler(home, url);
        handler.invoke(Unit.INSTANCE);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void privacyModeLinkOpensSettingsHubWithItsGroups() {
        LoginState.logIn(AccountType2.PRIVATE);
        Intent next = follow(settingsUrl(R.string.privacy_mode_settings_url));
        assertEquals(SettingsHubActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(DeepLinkDestination.PRIVACY_MODE, next.getSerializableExtra("SettingsHub.DeepLink"));

        SettingsHubActivity hub = Robolectric.buildActivity(SettingsHubActivity.class, next).setup().visible().get();
        String general = hub.getString(R.string.settings_category_general);
        LoginState.idleUntil(() -> hasText(hub.getWindow().getDecorView(), general));
        assertTrue(hasText(hub.getWindow().getDecorView(), general));
        assertTrue(hasText(hub.getWindow().getDecorView(), hub.getString(R.string.settings_category_account)));
        assertTrue(!hub.isFinishing());
    }

    @Test
    public void balanceBeforeLoginSettingIsStored() {
        LoginState.logIn(AccountType2.PRIVATE);
        Intent next = follow(settingsUrl(R.string.balance_before_login_settings_url));
        SettingsHubActivity hub = Robolectric.buildActivity(SettingsHubActivity.class, next).setup().get();
        Intent setting = shadowOf(hub).getNextStartedActivity();
        assertEquals(BalanceSettingsActivity.class.getName(), setting.getComponent().getClassName());

        BalanceSettingsActivity screen = Robolectric.buildActivity(BalanceSettingsActivity.class, setting).setup().visible().get();
        android.widget.CompoundButton toggle = screen.findViewById(R.id.privacy_switch);
        assertTrue(!toggle.isChecked());
        toggle.performClick();
        // The preference store's keys are hidden strings, so the kept preference is checked.
        PreferenceStore store = LoginState.app().userPreferencesManager;
        assertTrue(store.userPreference.privateMode);
        toggle.performClick();
        assertTrue(!store.userPreference.privateMode);
    }

    /** The language link opens the hub's language chooser; the language chosen is stored and becomes the app's. */
    @Test
    public void languageLinkOpensTheChooserWhoseChoiceIsTheAppsLanguage() {
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            LoginState.logIn(AccountType2.PRIVATE);
            Intent next = follow(settingsUrl(R.string.language_settings_url));
            Robolectric.buildActivity(SettingsHubActivity.class, next).setup().get();
            android.widget.ListView choices = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
            assertEquals("English", choices.getAdapter().getItem(1).toString());
            choices.performItemClick(null, 1, 1);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals("en", LoginState.app().userPreferencesManager.userPreference.language);
            assertEquals("en", java.util.Locale.getDefault().getLanguage());
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /** The push link opens the notification settings, which offer the accounts' threshold rows when the session's features give transactional push. */
    @Test
    public void pushLinkOpensTheNotificationSettingsScreen() {
        LoginState.logIn(AccountType2.PRIVATE);
        SessionStateHolder.instance.state.sessionToken = "session-1"; // the token a login's answer gives its session
        FeatureAccess.setStatus(SessionStateHolder.instance.state, Feature2.PushTransactional, SessionValue.ACTIVE);
        Intent next = follow(settingsUrl(R.string.push_settings_url));
        SettingsHubActivity hub = Robolectric.buildActivity(SettingsHubActivity.class, next).setup().get();
        Intent setting = shadowOf(hub).getNextStartedActivity();
        assertEquals(NotificationSettingsActivity.class.getName(), setting.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<NotificationSettingsActivity> controller = Robolectric.buildActivity(NotificationSettingsActivity.class, setting).setup();
        NotificationSettingsActivity screen = controller.get();
        LoginState.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("notificationSettingFragment") instanceof NotificationSettingsFragment
                && ((NotificationSettingsFragment) screen.getSupportFragmentManager().findFragmentByTag("notificationSettingFragment")).notificationSettingsInjector != null);
        NotificationSettingsFragment settings = (NotificationSettingsFragment) screen.getSupportFragmentManager().findFragmentByTag("notificationSettingFragment");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fragment_container).getVisibility());
        assertTrue(settings.notificationSettingsInjector.featureConfig.productOptionsState instanceof ProductOptionsState.Enabled);

        // Turned, the screen shows the settings again; the limit screen opens only when asked for.
        NotificationSettingsActivity turned = controller.recreate().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, turned.getSupportFragmentManager().findFragmentByTag(NotificationSettingsTransactionalLimitFragment.TAG));
    }

    @Test
    public void hubSearchNarrowsTheGroups() {
        LoginState.logIn(AccountType2.PRIVATE);
        // As the profile screen opens the hub: no setting to go on to.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsHubActivity.class)
                .putExtra("SettingsHub.DeepLink", (java.io.Serializable) null);
        SettingsHubActivity hub = Robolectric.buildActivity(SettingsHubActivity.class, intent).setup().visible().get();
        View root = hub.getWindow().getDecorView();
        String general = hub.getString(R.string.settings_category_general);
        String payments = hub.getString(R.string.settings_category_payments);
        String none = hub.getString(R.string.settings_hub_no_results);
        LoginState.idleUntil(() -> hasText(root, general));
        androidx.fragment.app.Fragment fragment = hub.getSupportFragmentManager().getFragments().get(0);
        SettingsHubPresenter presenter = new androidx.lifecycle.ViewModelProvider(fragment)
                .get(SettingsHubViewModel.class).presenter;

        // An item's title: only its group, with that item.
        presenter.getFilter().setValue(hub.getString(R.string.settings_title_language));
        LoginState.idleUntil(() -> !hasText(root, payments));
        assertTrue(hasText(root, general));
        assertTrue(!hasText(root, payments));
        assertTrue(!hasText(root, hub.getString(R.string.settings_title_theme)));
        // A group's name: that whole group.
        presenter.getFilter().setValue(payments);
        LoginState.idleUntil(() -> hasText(root, payments));
        assertTrue(hasText(root, hub.getString(R.string.settings_title_reload_preferences)));
        assertTrue(!hasText(root, general));
        // Nothing matches: the no-results text.
        presenter.getFilter().setValue("zzqx");
        LoginState.idleUntil(() -> hasText(root, none));
        assertTrue(hasText(root, none));
        // One character is no search: the full list.
        presenter.getFilter().setValue("z");
        LoginState.idleUntil(() -> hasText(root, general));
        assertTrue(hasText(root, general) && hasText(root, payments));
    }

    @Test
    public void settingsHubWithoutSessionGoesToLogin() {
        LoginState.registered();
        SessionStateHolder.instance = new SessionStateHolder();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsHubActivity.class);
        SettingsHubActivity hub = Robolectric.buildActivity(SettingsHubActivity.class, intent).setup().get();
        assertTrue(hub.isFinishing());
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(ActivityHost.class.getName(), next.getComponent().getClassName());
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static TextView findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
