package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.brarerix.mobile.home.HomeActivity;

/** After login from the order app shortcut: home on the orders. */
final class InfoIntentHandler extends IntentHandler {
    InfoIntentHandler(Intent intent) {
        super(intent);
    }

    @Override
    public final String getName() {
        return "shortcut-order";
    }

    @Override
    public final boolean matches() {
        return getIntent().getIntExtra(ActivityHost.EXTRA_SHORTCUT, -1) == ShortcutType.ORDER.getId();
    }

    @Override
    public final void handle(FragmentActivity activity, IntentHandler.Listener listener) {
        listener.onIntent(HomeActivity.createIntent(activity, HomeDestination.Orders.INSTANCE));
    }

    @Override
    public final boolean isRoot() {
        return true;
    }
}
