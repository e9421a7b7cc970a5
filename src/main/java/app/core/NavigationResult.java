package app.core;

import android.content.Intent;

/**
 * What a RedirectResolver decided for an error: the intent to start, and what ActivityLoaderHelper
 * does around it.
 */
public final class NavigationResult {

    public final Intent intent;
    public final boolean finishActivity;
    public final boolean clearSession;
    public final boolean logout;
    public final boolean resetFlow;

    public NavigationResult(Intent intent, boolean finishActivity, boolean clearSession, boolean logout, boolean resetFlow) {
        this.intent = intent;
        this.finishActivity = finishActivity;
        this.clearSession = clearSession;
        this.logout = logout;
        this.resetFlow = resetFlow;
    }
}
