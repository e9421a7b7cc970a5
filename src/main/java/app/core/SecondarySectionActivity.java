package app.core;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class SecondarySectionActivity extends OnboardingActivity implements SecureActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fixed to portrait like the other section screens.
    SecondarySectionActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    SecondarySectionActivity.this.setContentView(2131558474);
    // A fresh OnboardingFlowFragment is added only when there is no saved state to restore from.
    if (savedInstanceState == null) {
      Fragment fragment = new OnboardingFlowFragment();
      FragmentTransaction transaction = SecondarySectionActivity.this.getSupportFragmentManager().beginTransaction();
      transaction.replace(2131363869, fragment, "SectionTag");
      transaction.commit();
    }
  }
}
