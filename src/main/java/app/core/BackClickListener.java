package app.core;

import android.view.View;

/** Toolbar navigation of AuthorizePinChangeActivity: a click goes to its onBackClicked. */
public final class BackClickListener implements View.OnClickListener {
    public final AuthorizePinChangeActivity activity;

    public BackClickListener(AuthorizePinChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackClicked(view);
    }
}
