package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.brarerix.mobile.home.HomeActivity;

/** After login from ActivityHost.createIntentForCreatePaymentRequest. The create screen is not in the tree: opens home. */
final class BundleIntentHandler extends IntentHandler {
    BundleIntentHandler(Intent intent) {
        super(intent);
    }

    @Override
    public final String getName() {
        return "payment-request";
    }

    @Override
    public final boolean matches() {
        return getIntent().getStringExtra(ActivityHost.EXTRA_PAYMENT_REQUEST_LINK) != null;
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
