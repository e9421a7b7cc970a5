package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.List;

import kotlin.Unit;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;

/**
 * Hosts the start of an iDEAL payment: shows StartIDealFragment for the scheme it was started
 * with (a scanned or opened iDEAL link). Start it through Companion.createIntent.
 */
public class IDealActivity extends INGMobileActivity {
    static final String EXTRA_SCHEME = "IDEAL_START_SCHEME";

    public static final Companion Companion = new Companion();

    /** The payer's iDEAL agreements, as the start screen loaded them. */
    List<Agreement> agreements;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            StartIDealScheme scheme = getIntent().getParcelableExtra(EXTRA_SCHEME);
            StartIDealFragment fragment = StartIDealFragment.Companion.newInstance(scheme);
            // The fragment's configure step: the services it runs on and the container it navigates in.
            ApplicationComponent2 component = ComponentResolver.getComponent(this);
            fragment.idealService = new IDealBackendService(component.getHttpClientBackup());
            fragment.exceptionManager = component.getExceptionManager();
            fragment.analytics = component.analytics();
            fragment.container = R.id.fragment_container;
            fragment.agreementsLoadedListener = loaded -> {
                agreements = loaded;
                return Unit.INSTANCE;
            };
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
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
