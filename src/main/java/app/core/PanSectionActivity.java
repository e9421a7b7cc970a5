/*
 * Portrait onboarding activity, marked SecureActivity, that hosts an OnboardingFragment and sets
 * its window to pan when the soft keyboard opens.
 */
package app.core;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.brarerix.mobile.R;

public final class PanSectionActivity extends OnboardingActivity implements SecureActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PanSectionActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    PanSectionActivity.this.setContentView(R.layout.activity_section);
    Window window = PanSectionActivity.this.getWindow();
    // Pan mode shifts the window so the focused input stays visible above the keyboard, instead of
    // resizing the layout.
    int features = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
    window.setSoftInputMode(features);
    // Skipped on recreation so the restored fragment is kept.
    if (savedInstanceState == null) {
      Fragment fragment = new OnboardingFragment();
      FragmentTransaction transaction = PanSectionActivity.this.getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.container, fragment, "SectionTag");
      transaction.commit();
    }
  }
}
