package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/PreferencesManager;", "preferencesManager", "Lcom/brarerix/mobile/SessionManager;",
		"sessionManager", "", "shouldUseTpa", "(Lcom/brarerix/mobile/PreferencesManager;Lcom/brarerix/mobile/SessionManager;)Z",
		"Lcom/brarerix/mobile/LoginSession;", "loginSession",
		"(Lcom/brarerix/mobile/PreferencesManager;Lcom/brarerix/mobile/LoginSession;)Z", "Banking-App_productionRelease"}, d1 = "")
public final class TpaPolicy {

	// Always false; only the argument checks remain.
	public static final boolean shouldUseTpa(PreferenceStore preferenceStore,
			SessionStateHolder sessionStateHolder) {
		Intrinsics.checkNotNullParameter(preferenceStore, "preferencesManager");
		Intrinsics.checkNotNullParameter(sessionStateHolder, "sessionManager");
		LoginSession loginSession = sessionStateHolder.state;
		Intrinsics.checkNotNullExpressionValue(loginSession, "sessionManager.loginSession");
		Intrinsics.checkNotNullParameter(preferenceStore, "preferencesManager");
		Intrinsics.checkNotNullParameter(loginSession, "loginSession");
		return false;
	}
}
