/*
 * Section screen: locks to portrait (platform value 1), inflates activity_section and shows a
 * StatusFragment in its container under the tag "SectionTag".
 */
package app.core;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import com.brarerix.mobile.R;

public final class SectionActivity extends OnboardingActivity implements SecureActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(1);
        setContentView(R.layout.activity_section);
        // Only on a fresh start, so after recreation the restored fragment is kept, not replaced.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = ((FragmentActivity) this).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, new StatusFragment(), "SectionTag");
            fragmentTransaction.commit();
        }
    }
}
