package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarerix.mobile.app.activities.INGSecureActivity;

/**
 * The app tour screen, shown after activation when the tour configuration allows it. It hosts
 * the tour fragment, named by class so this screen does not depend on it at compile time.
 */
public final class TourActivity extends INGSecureActivity {
    private static final String TOUR_FRAGMENT = "app.core.TourFragment";

    public static Intent createIntent(Context context) {
        return new Intent(context, TourActivity.class);
    }

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), TOUR_FRAGMENT))
                .commit();
        }
    }
}
