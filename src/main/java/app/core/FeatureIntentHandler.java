package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

/** After login from ActivityHost.createIntentForPaymentInitiationService: opens the payment initiation's approval (PisActivity). */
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
        listener.onIntent(new Intent(activity, PisActivity.class).putExtras(getIntent()));
    }

    @Override
    public final boolean isRoot() {
        return true;
    }
}
