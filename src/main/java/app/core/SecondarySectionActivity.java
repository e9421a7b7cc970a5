/*
 * Portrait onboarding activity, marked SecureActivity, that loads the shared section layout and
 * shows an OnboardingFlowFragment in its container.
 */
package app.core;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.brarerix.mobile.R;

public final class SecondarySectionActivity extends OnboardingActivity implements SecureActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SecondarySectionActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    SecondarySectionActivity.this.setContentView(R.layout.activity_section);
    // A fresh OnboardingFlowFragment is added only when there is no saved state to restore from.
    if (savedInstanceState == null) {
      Fragment fragment = new OnboardingFlowFragment();
      FragmentTransaction transaction = SecondarySectionActivity.this.getSupportFragmentManager().beginTransaction();
      // Using replace rather than add clears anything already in the container, and the
      // "SectionTag" tag lets the fragment be looked up again by tag.
      transaction.replace(R.id.container, fragment, "SectionTag");
      transaction.commit();
    }
  }
}
