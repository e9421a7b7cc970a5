/*
 * Portrait onboarding activity that hosts InitFragment in the shared section container and shows
 * progress each time it resumes.
 */
package app.core;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.module.onboarding.sections.init.InitFragment;

public final class InitActivity extends OnboardingActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    InitActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    InitActivity.this.setContentView(R.layout.activity_section);
    // On recreation the framework restores the earlier fragment, so a new InitFragment is
    // committed only on a fresh start.
    if (savedInstanceState == null) {
      Fragment fragment = new InitFragment();
      FragmentTransaction transaction = InitActivity.this.getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.container, fragment, "SectionTag");
      transaction.commit();
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    // The title bar helper is dismissed only when the pause does not come from the activity
    // finishing.
    if (!InitActivity.this.isFinishing()) {
      ((INGMobileActivity) this).titleBarHelper.onDismiss();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    InitActivity.this.showProgress();
  }
}
