/*
 * Turns a shortcut id carried as an int extra into a launch intent: the mobile payment shortcut
 * goes to its own factory and any other non-NONE type to the host's shortcut intent. A missing
 * extra or NONE gives null, so the chain moves on to the next matcher.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

public final class PaymentMatcher extends AbstractIntentMatcher
{
	public PaymentMatcher(final Context context) {
		super(context);
	}

	@Override
	protected final Intent matchWithIntent(final Intent intent) {
		Intent intent2;
		if (!intent.hasExtra(")")) {
			intent2 = null;
		}
		else {
			final ShortcutType none = ShortcutType.NONE;
			// NONE's id is the fallback, so an extra that holds no int also ends in null.
			final ShortcutType from = ShortcutType.fromId(intent.getIntExtra(")", none.getId()));
			if (ShortcutType.MOBILE_PAYMENT == from) {
				return MobilePaymentsActivityFactory.createIntent(this.context);
			}
			intent2 = null;
			if (none != from) {
				return ActivityHost.createIntentForShortcut(this.context, from);
			}
		}
		return intent2;
	}
}
