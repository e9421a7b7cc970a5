/*
 * Forwards toolbar navigation clicks to the activity's onBackClicked. That runs onBackPressed, so
 * this path also sets the fingerprint preference to OFF.
 */
package app.core;

import android.view.View;

public final class FingerprintBackClickListener implements View.OnClickListener {
    public final FingerprintAuthorizeActivity activity;

    public FingerprintBackClickListener(FingerprintAuthorizeActivity fingerprintAuthorizeActivity) {
        this.activity = fingerprintAuthorizeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackClicked(view);
    }
}
