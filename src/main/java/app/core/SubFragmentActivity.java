/*
 * Portrait onboarding activity that hosts a PinEntryHostFragment and passes each password result
 * on to the PinEntryFragment registered under the tag "subFragment".
 */
package app.core;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.brarerix.mobile.R;

public final class SubFragmentActivity extends OnboardingActivity implements ResultCallback3 {

  @Override
  public final void onResult(AsciiBuffer password) {
    // Requires that a PinEntryFragment tagged "subFragment" is in the support fragment manager,
    // because the result of the cast is used without a null check.
    PinEntryFragment subFragment = (PinEntryFragment) SubFragmentActivity.this.getSupportFragmentManager().findFragmentByTag("subFragment");
    subFragment.onResult(password);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SubFragmentActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    SubFragmentActivity.this.setContentView(R.layout.activity_section);
    if (savedInstanceState == null) {
      Fragment fragment = new PinEntryHostFragment();
      FragmentTransaction transaction = SubFragmentActivity.this.getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.container, fragment, "SectionTag");
      transaction.commit();
    }
  }
}
