package app.core;

import android.view.View;

/** Toolbar navigation of ChangeLimitAuthorizeActivity: a click goes to its onNavigationClicked. */
public final class ChangeLimitClickListener implements View.OnClickListener {
    public final ChangeLimitAuthorizeActivity activity;

    public ChangeLimitClickListener(ChangeLimitAuthorizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onNavigationClicked(view);
    }
}
