package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.brarerix.mobile.R;

/**
 * Opens the pages outside the app that the onboarding screens link to: the privacy statement,
 * shown in the browser.
 */
public final class ExternalLinks {
    private ExternalLinks() {
    }

    /** Does nothing without an activity (a fragment that is no longer attached) or a browser. */
    public static void open(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.onboarding_privacy_statement_url)));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException noBrowser) {
            // No app on the device can show the page.
        }
    }
}
