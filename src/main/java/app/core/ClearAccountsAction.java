/*
 * On click, may clear the stored accounts and send the user to the home screen, then dismisses the
 * dialog and finishes the current activity unless the screen is larger than large.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.brarerix.mobile.home.HomeActivity;

public class ClearAccountsAction extends ExceptionUiController {
    @Override
    public final void onClick() {
        // Boolean.parseBoolean gives false for a null or any value other than "true" (case
        // ignored), so the reset runs only for an explicit "true".
        if (Boolean.parseBoolean(params.get("clearAccounts"))) {
            activity.getIngApplication().clearAccounts();

            Intent intent = HomeActivity.createIntent(activity, HomeDestination.Route.HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ((Context) activity).startActivity(intent);
        }

        this.dialog.dismiss();
        final Configuration mCurrentConfig = ((Context) activity).getResources().getConfiguration();
        // Masking screenLayout keeps only the size class; small, normal and large finish the
        // activity, while xlarge keeps it open.
        if ((mCurrentConfig.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) <= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            ((Activity) activity).finish();
        }
    }
}
