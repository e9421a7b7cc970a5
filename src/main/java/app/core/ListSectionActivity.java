/*
 * Portrait onboarding activity that shows a ConsentSectionFragment in the shared section layout,
 * tagged "SectionTag".
 */
package app.core;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.brarerix.mobile.R;

public final class ListSectionActivity extends OnboardingActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ListSectionActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    ListSectionActivity.this.setContentView(R.layout.activity_section);
    // With saved state the framework restores the earlier fragment, so a new one is committed only
    // on first creation.
    if (savedInstanceState == null) {
      Fragment fragment = new ConsentSectionFragment();
      FragmentTransaction transaction = ListSectionActivity.this.getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.container, fragment, "SectionTag");
      transaction.commit();
    }
  }
}
