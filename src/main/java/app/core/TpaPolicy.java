/*
 * Holds a single static decision on third-party access, taking the preference store and the
 * session holder.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TpaPolicy {

	// Always false; only the argument checks remain.
	public static final boolean shouldUseTpa(PreferenceStore preferenceStore,
			SessionStateHolder sessionStateHolder) {
		Intrinsics.checkNotNullParameter(preferenceStore, "preferencesManager");
		Intrinsics.checkNotNullParameter(sessionStateHolder, "sessionManager");
		// Throws if either argument, or the holder's login session, is null; these checks run
		// before the fixed result is returned.
		LoginSession loginSession = sessionStateHolder.state;
		Intrinsics.checkNotNullExpressionValue(loginSession, "sessionManager.loginSession");
		Intrinsics.checkNotNullParameter(preferenceStore, "preferencesManager");
		Intrinsics.checkNotNullParameter(loginSession, "loginSession");
		return false;
	}
}
