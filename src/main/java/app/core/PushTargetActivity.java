package app.core;

import android.content.Intent;
import android.os.Bundle;

import com.brarerix.mobile.app.activities.INGMobileActivity;

/**
 * Target of an SAE enrollment push (PushMessage, TargetAction.SAE_ENROLLMENT). PushLaunchActivity
 * opens it with or without a session, as for onboarding; it opens the SAE enrollment
 * (SaeEnrollmentActivity, as LoginStateMatcher's SAE resume does) and finishes.
 */
public final class PushTargetActivity extends INGMobileActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, SaeEnrollmentActivity.class));
        finish();
    }
}
