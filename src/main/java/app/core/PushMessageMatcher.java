/*
 * Handles intents that carry a parcelable push payload, read once in the constructor. matches()
 * reports whether that payload was found. handle() needs an active subscription, then processes
 * the push and passes the built intents to the listener.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGMobileActivity;
import androidx.fragment.app.FragmentActivity;

final class PushMessageMatcher extends IntentHandler
{
	private final PushMessage pushPayload;

	PushMessageMatcher(final Intent intent) {
		super(intent);
		PushMessage pushPayload = null;
		// The payload stays null when the extra is absent, which makes matches() return false.
		if (intent.hasExtra("(")) {
			pushPayload = intent.getParcelableExtra("(");
		}
		this.pushPayload = pushPayload;
	}

	@Override
	public final String getName() {
		return "push-message";
	}

	@Override
	public final void handle(final FragmentActivity activity, final IntentHandler.Listener listener) {
		final INGApplication ingApplication = (INGApplication)((Context)activity).getApplicationContext();
		// Fails with error code 900 when there is no subscription
		if (ingApplication.subscriptionsService.getActiveSubscription() == null) {
			listener.onError(new BackendException("900"));
			return;
		}
		// The push message is processed first; intents are then built and delivered to the
		// listener through the callback.
		PushHandler.handlePushMessage(ingApplication, this.pushPayload);
		PushHandler.buildIntents((INGMobileActivity)activity, this.pushPayload, new PushIntentCallback() {
			@Override
			public final void onPushMessageIntentReady(final Intent[] intents) {
				listener.onIntents(intents);
			}
		});
	}

	@Override
	public final boolean hasLoginText() {
		return true;
	}

	@Override
	public final int getLoginTextResId() {
		// Only valid after matches() returned true, because a null payload throws here.
		return this.pushPayload.loginText;
	}

	@Override
	public final boolean matches() {
		return this.pushPayload != null;
	}

	@Override
	public final boolean requiresSubscription() {
		return true;
	}

	@Override
	public final boolean requiresLogin() {
		return true;
	}
}
