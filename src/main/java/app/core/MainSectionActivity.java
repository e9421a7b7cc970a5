/*
 * Portrait onboarding activity, marked SecureActivity, that places an OnboardingHostFragment into
 * the section container under the tag "SectionTag".
 */
package app.core;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.brarerix.mobile.R;

public final class MainSectionActivity extends OnboardingActivity implements SecureActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MainSectionActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    MainSectionActivity.this.setContentView(R.layout.activity_section);
    // Skipping the transaction after recreation keeps the restored fragment, which replace would
    // otherwise swap for a fresh one.
    if (savedInstanceState == null) {
      Fragment fragment = new OnboardingHostFragment();
      FragmentTransaction transaction = MainSectionActivity.this.getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.container, fragment, "SectionTag");
      transaction.commit();
    }
  }
}
