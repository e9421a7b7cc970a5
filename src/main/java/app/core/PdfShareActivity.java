/*
 * Hosts a PrintPreviewFragment for a PdfLayout passed in the launch intent and forwards the user's
 * choice of target app. createIntent stores the layout under the "pdflayout" extra, and
 * onCreateSecure reads it back from there. When a target is picked, the intent is aimed at that
 * app's activity and started. The activity then finishes with a result code for the outcome, and
 * dismissing the preview finishes it as cancelled.
 */
package app.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;

import androidx.fragment.app.Fragment;

public class PdfShareActivity extends INGSecureActivity implements PrintPreviewFragment.PreviewListener {
    /**
     * Returns an intent to launch this activity.
     *
     * @param context Context
     * @return Intent
     */
    public static Intent createIntent(Context context, PdfLayout pdfLayout) {
        return new Intent(context, PdfShareActivity.class)
                .putExtra("pdflayout", pdfLayout);
    }

    @Override
    public final int getThemeId() {
        // Style resource
        return R.string.share_screen_title;
    }

    @Override
    public final void onPreviewDismissed() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);

        // Stays null when the launch intent carries no extras.
        PdfLayout l = null;
        final Bundle e = getIntent().getExtras();
        if (e != null) {
            l = (PdfLayout) e.get("pdflayout");
        }

        final Fragment derp =
                getSupportFragmentManager().findFragmentByTag("com.brarerix.android.SPDA.chooser");
        // After recreation the fragment manager restores the preview under the same tag, so only
        // the listener is reattached and no second dialog is shown.
        if (derp instanceof PrintPreviewFragment) {
            ((PrintPreviewFragment) derp).listener = this;
        } else {
            PrintPreviewFragment fr = PrintPreviewFragment.newInstance(l, new PrintIntentHelper());
            fr.listener = this;
            fr.show(getSupportFragmentManager(), "com.brarerix.android.SPDA.chooser");
        }
    }


    @Override
    public final void onTargetSelected(Intent intent, ShareTarget2 target) {
        ActivityInfo activity = target.info.activityInfo;
        ComponentName name = new ComponentName(activity.packageName,
                activity.name);

        // Let the chosen app read the shared stream
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            // For ACTION_SEND, the chosen package is granted read access to the EXTRA_STREAM URI
            // before launch, because the intent is now explicit.
            grantUriPermission(name.getPackageName(), uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        intent.setComponent(name);
        try {
            this.startActivity(intent);
            // RESULT_OK is set only when startActivity returns normally; any exception sets
            // RESULT_FIRST_USER and passes a FrontendException with code "900" to handleException.
            setResult(Activity.RESULT_OK);
        } catch (Exception e) {
            setResult(Activity.RESULT_FIRST_USER);
            handleException(new FrontendException("900"));
        }
        // Reached in both outcomes, so the activity always closes after a target is picked.
        finish();
    }
}
