/*
 * Navigation for a single activity held through the inherited activityRef. It can either finish
 * that activity or send the user to the app's store listing. Each action first reads the
 * referenced activity and does nothing if it is no longer available.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;

final class ActivityNavigation extends ManagerNavigation implements AppNavigation {

    ActivityNavigation(FragmentActivity activityReference) {
        super(activityReference);
    }

    public void openStore() {
        FragmentActivity context = this.activityRef.get();
        if (context != null) {
            try {
                // Tries the market: link for this package first, with an extra intent flag; if no
                // activity can handle it, the catch falls back to the web listing.
                context.startActivity((new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + ((Context) context
                        .getApplication()).getPackageName()))).addFlags(1073741824));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                    "http://play.google.com/store/apps/details?id=" + ((Context) context
                        .getApplication()).getPackageName())));
            }
        }
    }

    @Override
    public void close() {
        Activity context = this.activityRef.get();
        if (context != null) {
            context.finish();
        }
    }

}
