package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarerix.mobile.app.activities.INGSecureActivity;

/**
 * The app tour screen, shown after activation when the tour configuration allows it. It hosts
 * the tour fragment with the steps this device shows (a tablet skips the steps hidden on it).
 */
public final class TourActivity extends INGSecureActivity {
    public static Intent createIntent(Context context) {
        return new Intent(context, TourActivity.class);
    }

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        if (savedInstanceState == null) {
            boolean isTablet = (getResources().getConfiguration().screenLayout & 15) > 3;
            getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, TourFragment.Companion.newInstance(new TourInput(TourConfiguration.getCompatibleSteps(isTablet))))
                .commit();
        }
    }
}
