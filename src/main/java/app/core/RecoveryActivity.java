package app.core;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * The onboarding activity of ScreenRegistry.recoveryScreen (OnboardingConfig), missing from the first commit.
 * Set up like the tree's section activities (portrait, the shared section layout). The onboarding's
 * failure path (FlowNavigator) opens it with the error, and it shows the error step that
 * ErrorRecoveryFactory picks for that error.
 */
public final class RecoveryActivity extends OnboardingActivity {
  public static final String EXTRA_ERROR = "error";

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    RecoveryActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    RecoveryActivity.this.setContentView(2131558474);
    if (savedInstanceState == null) {
      BaseException error = (BaseException) getIntent().getSerializableExtra(EXTRA_ERROR);
      getSupportFragmentManager().beginTransaction()
          .replace(2131363869, new ErrorRecoveryFactory().createFragment(error), "SectionTag").commit();
    }
  }
}
