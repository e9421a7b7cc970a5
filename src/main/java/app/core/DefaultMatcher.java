/*
 * Fallback matcher that ignores the incoming intent and returns the host's default intent for its
 * context.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

final class DefaultMatcher extends AbstractIntentMatcher
{
	DefaultMatcher(final Context context) {
		super(context);
	}

	@Override
	protected final Intent matchWithIntent(final Intent intent) {
		return ActivityHost.createDefaultIntent(this.context);
	}
}
