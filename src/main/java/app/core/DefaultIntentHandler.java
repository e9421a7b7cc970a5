/*
 * Claims any intent that carries the ActivityHost.EXTRA_DEFAULT extra and answers it with a
 * HomeActivity intent for the default route; it reports itself as a root handler.
 */
package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.home.HomeActivity;

public final class DefaultIntentHandler extends IntentHandler {
    @Override
	public final String getName() {
    	return "default";
    }

    DefaultIntentHandler(Intent intent) {

        super(intent);
    }

    @Override
	public final boolean matches() {
        return getIntent().hasExtra(ActivityHost.EXTRA_DEFAULT);
    }

    @Override
	public final void handle(FragmentActivity fragmentActivity, IntentHandler.Listener listener) {
        // The activity only serves as context for building the new intent; starting it is left to
        // the listener.
        listener.onIntent(HomeActivity.createIntent(
                fragmentActivity, HomeDestination.Route.DEFAULT));
    }

    @Override
	public final boolean isRoot() {
    	return true;
	}
}
