package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.brarerix.mobile.home.HomeActivity;

/** A login intent that carries a home destination (under the key of HomeStateKt.putDeepLinkDestination): home on that destination. */
final class RouteIntentHandler extends IntentHandler {
    RouteIntentHandler(Intent intent) {
        super(intent);
    }

    @Override
    public final String getName() {
        return "home-route";
    }

    @Override
    public final boolean matches() {
        return getIntent().hasExtra("homeDeepLinkDestination");
    }

    @Override
    public final void handle(FragmentActivity activity, IntentHandler.Listener listener) {
        listener.onIntent(HomeActivity.createIntent(activity, (HomeDestination) getIntent().getParcelableExtra("homeDeepLinkDestination")));
    }

    @Override
    public final boolean isRoot() {
        return true;
    }
}
