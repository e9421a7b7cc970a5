package app.core;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import com.brarerix.mobile.R;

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
    RecoveryActivity.this.setContentView(R.layout.activity_section);
    if (savedInstanceState == null) {
      BaseException error = (BaseException) getIntent().getSerializableExtra(EXTRA_ERROR);
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, new ErrorRecoveryFactory().createFragment(error), "SectionTag").commit();
    }
  }
}
