package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;
import com.brarerix.mobile.home.HomeActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.LoginState;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Receive a push notification and open its target: the push as the messaging service builds it is
 * posted as a notification; tapping it starts PushLaunchActivity, which without a session hands the
 * push to the splash screen, which routes it to the login screen carrying the push.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox SplashActivityTest uses: the key store stand-in is installed once per JVM
public class PushNotificationTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        backend.stop();
        SessionStateHolder.instance = null;
    }

    @Test
    public void inboxPushIsPostedAndOpensThroughTheSplashScreen() {
        INGApplication app = (INGApplication) RuntimeEnvironment.getApplication();
        PreferenceStore preferences = app.userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;

        PushMessage push = PushMessage.create(app.getString(R.string.app_name), "You have a new message",
                TargetAction.fromString("messages"), "", "");
        assertEquals(InboxActivity.class, push.destination);
        PushNotificationHelper.showPushNotification(app, push, false, "");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("You have a new message", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PushLaunchActivity.class.getName(), tap.getComponent().getClassName());
        PushLaunchActivity launch = Robolectric.buildActivity(PushLaunchActivity.class, tap).setup().get();
        Intent splash = shadowOf(launch).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());

        SplashActivity splashActivity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(splashActivity).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(ActivityHost.class.getName(), login.getComponent().getClassName());
        PushMessage carried = login.getParcelableExtra(ActivityHost.EXTRA_PUSH_MESSAGE);
        assertEquals(InboxActivity.class, carried.destination);
    }

    /**
     * Read inbox messages, from an inbox push while logged in: PushLaunchActivity opens the inbox on
     * top of home, and the inbox screen comes up.
     */
    @Test
    public void inboxPushOpensTheInboxWhileLoggedIn() {
        INGApplication app = (INGApplication) RuntimeEnvironment.getApplication();
        logIn();
        PushMessage push = PushMessage.create(app.getString(R.string.app_name), "You have a new message",
                TargetAction.fromString("messages"), "", "");
        Intent tap = tap(app, push);
        PushLaunchActivity launch = Robolectric.buildActivity(PushLaunchActivity.class, tap).setup().get();
        assertTrue(launch.isFinishing());

        // the last started comes first
        Intent top = shadowOf(launch).getNextStartedActivity();
        assertEquals(InboxActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class, top).setup().visible().get();
        assertEquals(app.getString(R.string.inbox__list_screen_bar_title), inbox.getTitle().toString());
        assertNotNull(inbox.findViewById(R.id.inbox__activity_container));
    }

    /**
     * A transaction push while logged in opens home on the agreement of its account (the push's
     * targetAccountIBAN), found among the agreements the repository holds, and shows its page.
     */
    @Test
    public void transactionPushOpensHomeOnItsAccountWhileLoggedIn() {
        INGApplication app = (INGApplication) RuntimeEnvironment.getApplication();
        logIn();
        Agreement savings = agreement("SAVINGS-1", "NL02INGB0000000002");
        Agreement current = agreement("CURRENT-1", "NL91INGB0001234567");
        ComponentResolver.getComponent(app).getAgreementsRepository().channel
                .offer(new OverviewResponse.OverviewSuccess(Arrays.asList(savings, current), null, null, null));
        PushMessage push = PushMessage.create(app.getString(R.string.app_name), "EUR 12,50 received",
                TargetAction.fromString("transactions"), "", "");
        push.targetAccountIBAN = "NL91 INGB 0001 2345 67";
        Intent tap = tap(app, push);
        PushLaunchActivity launch = Robolectric.buildActivity(PushLaunchActivity.class, tap).setup().get();

        Intent[] opened = new Intent[1];
        LoginState.idleUntil(() -> (opened[0] = shadowOf(launch).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), opened[0].getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, opened[0]).setup().get();
        assertEquals(new HomeDestination.Agreement(current.getUuid().toString()), home.getDestination());
        assertTrue("home shows the agreement's page", home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AgreementPageFragment);
    }

    /** A daily-limit push while logged in opens the settings hub on its daily-limit screen. */
    @Test
    public void dailyLimitPushOpensTheDailyLimitScreen() {
        INGApplication app = (INGApplication) RuntimeEnvironment.getApplication();
        logIn();
        PushMessage push = PushMessage.create(app.getString(R.string.app_name), "Your daily limit changed",
                TargetAction.fromString("settings/daily_limit"), "", "");
        Intent tap = tap(app, push);
        Intent hub = shadowOf(Robolectric.buildActivity(PushLaunchActivity.class, tap).setup().get()).getNextStartedActivity();
        assertEquals(SettingsHubActivity.class.getName(), hub.getComponent().getClassName());
        Intent screen = shadowOf(Robolectric.buildActivity(SettingsHubActivity.class, hub).setup().get()).getNextStartedActivity();
        assertNotNull(screen);
        assertEquals(DailyLimitActivity.class.getName(), screen.getComponent().getClassName());
    }

    /** The tap on a push that arrived while the app was in the background. */
    private static Intent tap(INGApplication app, PushMessage push) {
        return new Intent(app, PushLaunchActivity.class).putExtra("appForegroundState", false)
                .putExtra("appCurrentVisibleActivityString", "").putExtra("appPushMessage", push);
    }

    private static Agreement agreement(String id, String iban) {
        Agreement agreement = new Agreement();
        agreement.id = id;
        agreement.type = "CURRENT";
        agreement.commercialId = new CommercialId();
        agreement.commercialId.value = iban;
        return agreement;
    }

    /**
     * PushLaunchActivity's routing rules: a push for the screen already in front reuses it (no
     * animation, cleared top); an onboarding push opens nothing once the PIN is confirmed.
     */
    @Test
    public void pushLaunchRoutingRules() {
        INGApplication app = (INGApplication) RuntimeEnvironment.getApplication();
        logIn();
        PushMessage settings = PushMessage.create(app.getString(R.string.app_name), "Your daily limit changed",
                TargetAction.fromString("settings/daily_limit"), "", "");
        assertEquals(SettingsHubActivity.class, settings.destination);
        Intent inFront = new Intent(app, PushLaunchActivity.class).putExtra("appForegroundState", true)
                .putExtra("appCurrentVisibleActivityString", SettingsHubActivity.class.getName()).putExtra("appPushMessage", settings);
        PushLaunchActivity launch = Robolectric.buildActivity(PushLaunchActivity.class, inFront).setup().get();
        assertEquals(SettingsHubActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        Intent first = shadowOf(launch).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), first.getComponent().getClassName());
        int reuse = Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        assertEquals(reuse, first.getFlags() & reuse);

        PreferenceStore preferences = app.userPreferencesManager;
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
        PushMessage onboarding = PushMessage.create(app.getString(R.string.app_name), "Finish your registration",
                TargetAction.fromString("onboarding"), "", "");
        Intent onboardingTap = new Intent(app, PushLaunchActivity.class).putExtra("appPushMessage", onboarding);
        PushLaunchActivity onboardingLaunch = Robolectric.buildActivity(PushLaunchActivity.class, onboardingTap).setup().get();
        assertNull(shadowOf(onboardingLaunch).getNextStartedActivity());
        assertTrue(onboardingLaunch.isFinishing());
    }

    /**
     * Register as an existing customer (SAE), from the SAE enrollment push on a device that is not
     * registered: the push's target opens the SAE enrollment, whose identification opens the
     * before-login (MSF) session first; with no session to sync here it fails into the flow's error
     * screen, and starting again repeats the identification.
     */
    @Test
    public void saeEnrollmentPushOpensTheEnrollmentAtItsIdentification() {
        INGApplication app = (INGApplication) RuntimeEnvironment.getApplication();
        PushMessage push = PushMessage.create(app.getString(R.string.app_name), "Register this app",
                TargetAction.SAE_ENROLLMENT, "", "");
        Intent tap = new Intent(app, PushLaunchActivity.class).putExtra("appPushMessage", push);
        PushLaunchActivity launch = Robolectric.buildActivity(PushLaunchActivity.class, tap).setup().get();
        Intent target = shadowOf(launch).getNextStartedActivity();
        assertEquals(PushTargetActivity.class.getName(), target.getComponent().getClassName());
        PushTargetActivity pushTarget = Robolectric.buildActivity(PushTargetActivity.class, target).setup().get();
        Intent enrollment = shadowOf(pushTarget).getNextStartedActivity();
        assertEquals(SaeEnrollmentActivity.class.getName(), enrollment.getComponent().getClassName());

        SaeEnrollmentActivity activity = Robolectric.buildActivity(SaeEnrollmentActivity.class, enrollment).setup().visible().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        LoginState.idleUntil(() -> fragments.findFragmentByTag("_sae_FatalError") != null);
        View root = activity.getWindow().getDecorView();
        LoginState.idleUntil(() -> SettingsHubDeepLinkTest.hasText(root, activity.getString(R.string.add_profile_fatal_error_back)));
        SettingsHubDeepLinkTest.findText(root, activity.getString(R.string.add_profile_fatal_error_back)).performClick();
        LoginState.idleUntil(() -> fragments.findFragmentByTag("_sae_Identification") != null);
    }

    /** A registered device with a login session that is still active. */
    private static void logIn() {
        INGApplication app = (INGApplication) RuntimeEnvironment.getApplication();
        PreferenceStore preferences = app.userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        LoginSession session = SessionStateHolder.instance.state;
        session.setSessionKey("session-key");
        session.timeoutMillis = 5 * 60 * 1000L;
        session.lastResponseTime = 0L;
    }
}
