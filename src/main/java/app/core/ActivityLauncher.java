package app.core;

import android.app.Activity;
import android.content.Intent;

/** Starts activities from the activity it was made for (BasketNavigation). */
public final class ActivityLauncher {
    private final Activity activity;

    public ActivityLauncher(Activity activity) {
        this.activity = activity;
    }

    public final void launch(Intent intent) {
        this.activity.startActivity(intent);
    }
}
