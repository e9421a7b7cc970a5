package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.brarerix.mobile.home.HomeActivity;
import kotlin.Unit;

/** After login from ActivityHost.createDeepLinkIntent (product shop link): opens home, then the app's url matcher opens the link's screen on top. */
final class UriIntentHandler extends IntentHandler {
    UriIntentHandler(Intent intent) {
        super(intent);
    }

    @Override
    public final String getName() {
        return "deep-link";
    }

    @Override
    public final boolean matches() {
        return getIntent().getStringExtra(ActivityHost.EXTRA_DEEP_LINK) != null;
    }

    @Override
    public final void handle(FragmentActivity activity, IntentHandler.Listener listener) {
        listener.onIntent(HomeActivity.createIntent(activity, HomeDestination.Route.DEFAULT));
        String url = getIntent().getStringExtra(ActivityHost.EXTRA_DEEP_LINK);
        UrlMatcher urlMatcher = ComponentResolver.getComponent(activity.getApplication()).getUrlMatcher();
        if (urlMatcher.canHandle(url)) {
            urlMatcher.getHandler(activity, url).invoke(Unit.INSTANCE);
        }
    }

    @Override
    public final boolean isRoot() {
        return true;
    }
}
