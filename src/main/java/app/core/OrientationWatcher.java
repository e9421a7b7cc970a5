/*
 * Forwards every orientation sample, taken at sensor delay 3 (SENSOR_DELAY_NORMAL), to
 * MiSnapView.refreshDisplayRotation, which redraws on a change.
 */
package app.core;

import android.content.Context;
import android.view.OrientationEventListener;

final class OrientationWatcher extends OrientationEventListener {
    final MiSnapView owner;

    OrientationWatcher(MiSnapView pl, Context context) {
        super(context, 3);
        this.owner = pl;
    }

    public final void onOrientationChanged(int orientation) {
        MiSnapView.refreshDisplayRotation(this.owner);
    }
}
