package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;

/**
 * Hosts the start of an iDEAL payment: shows StartIDealFragment for the scheme it was started
 * with (a scanned or opened iDEAL link). Start it through Companion.createIntent.
 */
public class IDealActivity extends INGMobileActivity {
    static final String EXTRA_SCHEME = "IDEAL_START_SCHEME";

    public static final Companion Companion = new Companion();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            StartIDealScheme scheme = getIntent().getParcelableExtra(EXTRA_SCHEME);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, StartIDealFragment.Companion.newInstance(scheme))
                    .commit();
        }
    }

    public static final class Companion {

        Companion() {
        }

        public Intent createIntent(Context context, StartIDealScheme scheme) {
            return new Intent(context, IDealActivity.class).putExtra(EXTRA_SCHEME, scheme);
        }
    }
}
