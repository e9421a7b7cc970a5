package app.core;

import android.content.Context;
import android.content.Intent;

import com.brarerix.mobile.INGApplication;

import kotlin.jvm.functions.Function1;

/**
 * Splash chain, last step before the fallback: a registered device (PIN confirmed) goes to the
 * login screen; an unregistered one resumes its saved SAE enrollment when there is one, and otherwise
 * starts the onboarding entry (InitActivity).
 */
public final class LoginStateMatcher extends AbstractIntentMatcher {
    /** True when an enrollment was saved to be resumed (SaeStorageKt.isSaeResuming). */
    private final Function1<? super Context, Boolean> isSaeResuming;

    public LoginStateMatcher(Context context, Function1<? super Context, Boolean> isSaeResuming) {
        super(context);
        this.isSaeResuming = isSaeResuming;
    }

    @Override
    protected final Intent matchWithIntent(Intent intent) {
        INGApplication application = (INGApplication) this.context.getApplicationContext();
        if (application.isPinConfirmed()) {
            return ActivityHost.createLoginIntent(this.context);
        }
        if (Boolean.TRUE.equals(this.isSaeResuming.invoke(this.context))) {
            return new Intent(this.context, SaeEnrollmentActivity.class);
        }
        return OnboardingConfig.newOnboardingIntent(this.context);
    }
}
