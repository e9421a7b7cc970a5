/*
 * Shows a ShareChooserFragment built from a share intent and a view intent, then launches
 * whichever target the user picks. createIntent stores both intents as extras, and onCreateSecure
 * reads them back. If both are missing, it finishes as cancelled; otherwise it shows or reattaches
 * the chooser dialog. The fragment reports back through onShareTargetChosen or onChooserCancelled,
 * and each path sets a result and finishes.
 */
package app.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;

import androidx.fragment.app.Fragment;

/**
 * Custom share chooser
 */
public class ShareChooserActivity extends INGSecureActivity implements ShareChooserFragment.ChooserListener {

    /**
     * Holds the dialog bound to this activity, whether newly created or restored by the fragment
     * manager.
     */
    private ShareChooserFragment chooser;


    /**
     * Returns an intent to launch this activity.
     *
     * @param context Context
     * @return Intent
     */
    public static Intent createIntent(Context context, Intent shareIntent, Intent viewIntent) {
        // Either intent may be null; onCreateSecure needs only one of them to show the chooser.
        Intent intent = new Intent(context, ShareChooserActivity.class);
        intent.putExtra("com.brarerix.android.SPDA.sharing_intent", shareIntent);
        intent.putExtra("com.brarerix.android.SPDA.viewing_intent", viewIntent);
        return intent;
    }

    @Override
    public final int getThemeId() {
        // Style resource
        return R.string.share_screen_title;
    }

    @Override
    public final void onShareTargetChosen(Intent intent, ShareTarget shareTarget) {

        final ActivityInfo activity = shareTarget.resolveInfo.activityInfo;
        final ComponentName name = new ComponentName(activity.packageName, activity.name);

        // Let the chosen app read the shared stream
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            // For ACTION_SEND, read access to the EXTRA_STREAM URI is granted to the chosen
            // package before the intent is made explicit and started.
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            grantUriPermission(name.getPackageName(), uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        intent.setComponent(name);
        try {
            startActivity(intent);
            // RESULT_OK is set only when the start succeeds; any exception sets RESULT_FIRST_USER
            // and shows a long toast instead of propagating.
            setResult(Activity.RESULT_OK);
        } catch (Exception e) {
            setResult(Activity.RESULT_FIRST_USER);

            TextViewHelper
                    .showToast(this, R.string.printer_open_failed, null, Toast.LENGTH_LONG);
        }
        finish();
    }

    @Override
    public final void onChooserCancelled() {
        // The fragment calls this from its onDismiss, so any closing of the dialog with a listener
        // attached ends here.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);

        // Get the sharing and viewing intents
        Intent sharingIntent = null;
        Intent viewingIntent = null;
        final Bundle e = getIntent().getExtras();
        if (e != null) {
            sharingIntent = (Intent) e.get("com.brarerix.android.SPDA.sharing_intent");
            viewingIntent = (Intent) e.get("com.brarerix.android.SPDA.viewing_intent");
        }

        // Silently fail
        if (sharingIntent == null && viewingIntent == null) {
            // With neither intent there is nothing to list, so the activity ends at once without
            // showing a dialog.
            setResult(Activity.RESULT_CANCELED);
            finish();
        }

        // Show the dialog
        else {
            final Fragment fragment =
                    getSupportFragmentManager().findFragmentByTag("com.brarerix.android.SPDA.chooser");
            // A restored dialog keeps its state, but its listener must be pointed at this new
            // activity instance.
            if (fragment instanceof ShareChooserFragment) {
                chooser = (ShareChooserFragment) fragment;
                chooser.listener = this;
            } else {
                // It is shown under the same tag that findFragmentByTag searches for, which lets
                // the restore branch find it after recreation.
                chooser = ShareChooserFragment.newInstance(sharingIntent, viewingIntent);
                chooser.listener = this;
                chooser.show(getSupportFragmentManager(), "com.brarerix.android.SPDA.chooser");
            }
        }
    }

}
