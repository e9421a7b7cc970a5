/*
 * Handles a tap on a push notification by reading the foreground flag, the visible activity's
 * class name and the PushMessage from the launching intent. It then routes by the message's
 * action: onboarding, enrollment or any other action, each with its own session or registration
 * check. Direct launches go through launchTargetActivity, which hands the message to PushHandler,
 * resolves the target class and receives the built intents through a callback. startPushIntents
 * then starts those intents, or the splash screen when login is required and no session is active.
 * SessionStateHolder.instance is created lazily wherever it is read, and the activity finishes
 * itself in onStart whatever route was taken.
 */
package app.core;

import android.content.Intent;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.app.activities.SplashActivity;

public class PushLaunchActivity extends INGMobileActivity {
    private String currentVisibleActivity;
    private boolean isAppForeground;
    private PushMessage pushMessage;

    public final int getScreenNameResId() {
        return R.string.push_screen_name;
    }

    private void launchTargetActivity() {
        PushHandler.handlePushMessage(getIngApplication(), this.pushMessage);
        // The target class is resolved before building intents and captured by the callback, so
        // startPushIntents can compare it with the activity that was visible when the push
        // arrived.
        final Class<?> targetClass = PushHandler.resolveTargetClass(getIngApplication(), this.pushMessage.destination);
        PushHandler.buildIntents(this, this.pushMessage, new PushIntentCallback() {
            @Override
            public final void onPushMessageIntentReady(Intent[] intents) {
                PushLaunchActivity.this.startPushIntents(targetClass, intents);
            }
        });
    }

    private void startPushIntents(Class targetClass, Intent[] intents) {
        // Bring the already visible target screen to front without an animation
        if (this.isAppForeground && this.currentVisibleActivity.equals(targetClass.getName())) {
            intents[0].addFlags(65536);
            intents[0].addFlags(67108864);
        }
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        LoginSession sessionState = SessionStateHolder.instance.state;
        // Intents start directly when login is not required or the session is active; otherwise
        // the splash screen is opened with the push message instead.
        if (!getIngApplication().isLoginRequired() || sessionState.isActive()) {
            startActivities(intents);
        } else {
            startActivity(SplashActivity.createIntentForPush(this, this.pushMessage));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        boolean isPinConfirmed = false;
        // Defaults are reset on every start so a missing extra yields an empty name and a
        // background state rather than values from an earlier launch.
        this.currentVisibleActivity = "";
        this.isAppForeground = false;
        if (getIntent().hasExtra("appForegroundState")) {
            this.isAppForeground = getIntent().getBooleanExtra("appForegroundState", false);
        }
        if (getIntent().hasExtra("appCurrentVisibleActivityString")) {
            this.currentVisibleActivity = getIntent().getStringExtra("appCurrentVisibleActivityString");
        }
        if (getIntent().hasExtra("appPushMessage")) {
            this.pushMessage = (PushMessage) getIntent().getParcelableExtra("appPushMessage");
        }
        // Both checks require a non-null destination and compare action codes; the code below
        // needs the appPushMessage extra, since pushMessage is dereferenced unconditionally.
        boolean isOnboarding = this.pushMessage.destination != null && TargetAction.ONBOARDING.getCode().equals(this.pushMessage.pushAction.getCode());
        boolean isSaeEnrollment = this.pushMessage.destination != null && TargetAction.SAE_ENROLLMENT.getCode().equals(this.pushMessage.pushAction.getCode());
        if (isOnboarding) {
            ExpirableToken token = SessionHolder3.getInstance().token;
            boolean hasValidToken = token != null && token.isValidAt(System.currentTimeMillis());
            RegistrationStage registrationStage = RegistrationStage.PIN_CONFIRMED;
            PreferenceStore userPreferencesManager = getIngApplication().userPreferencesManager;
            // User preferences are loaded on first access and cached on the store.
            if (userPreferencesManager.userPreference == null) {
                userPreferencesManager.userPreference = PreferenceStore.loadSettings(userPreferencesManager.getPreferences());
            }
            if (registrationStage == userPreferencesManager.userPreference.registrationStage) {
                isPinConfirmed = true;
            }
            // The target opens only when the PIN is not yet confirmed and no valid token exists;
            // for example, with an unexpired token nothing is launched and the activity just
            // finishes.
            boolean shouldLaunch = (isPinConfirmed || hasValidToken) ? false : true;
            if (shouldLaunch) {
                launchTargetActivity();
            }
        } else if (isSaeEnrollment) {
            launchTargetActivity();
        } else {
            if (SessionStateHolder.instance == null) {
                SessionStateHolder.instance = new SessionStateHolder();
            }
            // For other actions an inactive session sends the user to the splash screen, while an
            // active one opens the target directly.
            if (!SessionStateHolder.instance.state.isActive()) {
                Intent createIntentForPush = SplashActivity.createIntentForPush(this, this.pushMessage);
                if (SessionStateHolder.instance == null) {
                    SessionStateHolder.instance = new SessionStateHolder();
                }
                LoginSession sessionState = SessionStateHolder.instance.state;
                if (!getIngApplication().isLoginRequired() || sessionState.isActive()) {
                    startActivities(new Intent[]{createIntentForPush});
                } else {
                    startActivity(SplashActivity.createIntentForPush(this, this.pushMessage));
                }
            } else {
                launchTargetActivity();
            }
        }
        // An id of zero means no analytics event; otherwise the event's string is inserted into a
        // foreground or background template and logged under the Push category.
        if (this.pushMessage.analyticsEventId != 0) {
            String string = getString(this.pushMessage.analyticsEventId);
            int messageResId;
            if (this.isAppForeground) {
                messageResId = R.string.push_opened_foreground;
            } else {
                messageResId = R.string.push_opened_background;
            }
            ComponentResolver.getComponent(this).analytics().trackEvent(getString(messageResId, new Object[]{string}), "Push");
        }
        finish();
    }
}
