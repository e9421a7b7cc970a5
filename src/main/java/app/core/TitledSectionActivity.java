package app.core;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class TitledSectionActivity extends OnboardingActivity {

  @Override
  public final int getTitleRes() {
    return 2131890492;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TitledSectionActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    TitledSectionActivity.this.setContentView(2131558474);
    // Only on first creation; on recreation the fragment manager restores the tagged fragment
    // itself.
    if (savedInstanceState == null) {
      Fragment fragment = new AccountFragment();
      FragmentTransaction transaction = TitledSectionActivity.this.getSupportFragmentManager().beginTransaction();
      // All section activities share this container id and tag.
      transaction.replace(2131363869, fragment, "SectionTag");
      transaction.commit();
    }
  }
}
