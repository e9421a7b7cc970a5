package app.core;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import com.brarerix.mobile.R;

/**
 * The onboarding activity of ScreenRegistry.statementScreen (OnboardingConfig), missing from the first commit.
 * Set up like the tree's section activities (portrait, the shared section layout); nothing in the
 * tree starts it yet, and the fragment it hosts is not known.
 */
public final class StatementActivity extends OnboardingActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatementActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    StatementActivity.this.setContentView(R.layout.activity_section);
  }
}
