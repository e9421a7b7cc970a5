package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.Map;

// Handler of APP_VERSION_BLOCKED (ExceptionConfigMapper): this version of the app may no longer
// be used. Shows the error in a dialog that can't be dismissed; its button opens the app's store
// page (market scheme, web page when no store app is installed) and closes the screen.
public final class AppVersionBlockedHandler extends ExceptionControlHandler {
    @Override
    public final void handleException(INGMobileActivity activity, ExceptionResourcesResolver exceptionResourcesResolver, Intent intent, String message, String title, Map<String, String> params) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    openStorePage(activity);
                    activity.finish();
                })
                .show();
    }

    private static void openStorePage(INGMobileActivity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
