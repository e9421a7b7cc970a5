package app.core;

import android.os.Bundle;

/**
 * The status fragment is added only on first creation. On recreation the restored fragment manager
 * already holds it, so adding it again would duplicate it.
 */
public final class SectionActivity extends OnboardingActivity implements FlowScreen {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(1);
        setContentView(2131558474);
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = new FragmentManagerTransaction(((FragmentActivity) this).getSupportFragmentManager());
            fragmentTransaction.addOperation(2131363869, new StatusFragment(), "SectionTag", 2);
            fragmentTransaction.commit();
        }
    }
}
