/*
 * Portrait onboarding activity that supplies the account title resource and places an
 * AccountFragment into the section container on first creation.
 */
package app.core;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.brarerix.mobile.R;

public final class TitledSectionActivity extends OnboardingActivity {

  @Override
  public final int getTitleRes() {
    return R.string.onboarding_account_title;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TitledSectionActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    TitledSectionActivity.this.setContentView(R.layout.activity_section);
    // A restored instance already holds the fragment, so the transaction runs only when there is
    // no saved state.
    if (savedInstanceState == null) {
      Fragment fragment = new AccountFragment();
      FragmentTransaction transaction = TitledSectionActivity.this.getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.container, fragment, "SectionTag");
      transaction.commit();
    }
  }
}
