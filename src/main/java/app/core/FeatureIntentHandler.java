package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.brarerix.mobile.home.HomeActivity;

/** After login from ActivityHost.createIntentForPaymentInitiationService. The PIS screen is not in the tree: opens home. */
final class FeatureIntentHandler extends IntentHandler {
    FeatureIntentHandler(Intent intent) {
        super(intent);
    }

    @Override
    public final String getName() {
        return "payment-initiation";
    }

    @Override
    public final boolean matches() {
        return getIntent().getStringExtra(ActivityHost.EXTRA_PIS_PAYMENT_ID) != null;
    }

    @Override
    public final void handle(FragmentActivity activity, IntentHandler.Listener listener) {
        listener.onIntent(HomeActivity.createIntent(activity, HomeDestination.Route.DEFAULT));
    }

    @Override
    public final boolean isRoot() {
        return true;
    }
}
