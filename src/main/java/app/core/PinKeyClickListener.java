/*
 * Click listener that passes every click, with the clicked view, to the activity's
 * onNavigationClick and has no logic of its own.
 */
package app.core;

import android.view.View;

import com.brarerix.mobile.app.activities.PinEnteringActivity;

public final class PinKeyClickListener implements View.OnClickListener {

    public final PinEnteringActivity activity;

    public PinKeyClickListener(PinEnteringActivity activity) {

        super();

        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onNavigationClick(view);
    }
}
