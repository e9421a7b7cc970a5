package app.core;

import android.content.Context;
import android.content.Intent;

public abstract class AbstractIntentMatcher
{
	public final Context context;
	/**
	 * Null ends the chain: match() then returns this matcher's null result.
	 */
	AbstractIntentMatcher next;

	public AbstractIntentMatcher(final Context context) {
		this.context = context;
	}

	/**
	 * Return null to pass the intent on to the next matcher.
	 */
	protected abstract Intent matchWithIntent(final Intent intent);

	// Falls through to the next matcher in the chain when this one yields no intent
	public final Intent match(final Intent intent) {
		final Intent matchWithIntent = this.matchWithIntent(intent);
		Intent match;
		if ((match = matchWithIntent) == null) {
			match = matchWithIntent;
			final AbstractIntentMatcher next = this.next;
			if (next != null) {
				match = next.match(intent);
			}
		}
		return match;
	}
}
