/*
 * Camera1 variant that alternates between two phases. In the locked phase frames are analyzed and
 * the listener is told when to unlock; in the unlocked phase the listener is asked for a photo.
 * setLocked switches phases and restarts the elapsed-time clock that the analyzer's timers check.
 */
package com.jallelor.sdk.lux;

import android.content.Context;
import android.graphics.Bitmap;

import com.jallelor.sdk.cameray.CameraTuner;
import com.jallelor.sdk.face.model.FaceFeature;
import com.jallelor.sdk.state.import_.Status2;
import com.jallelor.sdk.logging.IPLog;

import java.util.Map;

public class LegacyLightingDetector extends BaseLightingDetector {
    private static final String LOG_TAG = "try";
    /**
     * Stays zero until setLocked runs, so elapsed time before then is measured from the epoch.
     */
    private long lastLockTime = 0;
    private boolean locked = false;
    /**
     * Set when the spot timer requests an unlock, so the next unlocked frame takes a photo even
     * without a face.
     */
    private boolean photoPending = false;

    LegacyLightingDetector(Context context, ExposureSource exposureSource, Listener listener, CameraTuner cameraTuner) {
        super(context, exposureSource, listener, cameraTuner);
        IPLog.d(LOG_TAG, "Started LEGACY lighting detector");
    }

    private void triggerUnlock() {
        this.analyzer.reset();
    }

    private boolean isTimedOut(long j) {
        return this.analyzer.updateTorchTimer(j);
    }

    private boolean shouldUnlock(long j) {
        return this.analyzer.updateSpotTimer(j);
    }

    @Override
    public Status2 analyze(Bitmap bitmap, FaceFeature faceFeature) {
        long currentTimeMillis = System.currentTimeMillis() - this.lastLockTime;
        String str = LOG_TAG;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Legacy: FRAME ");
        stringBuilder.append(this.locked ? "LOCKED" : "UNLOCKED");
        stringBuilder.append(" for ");
        stringBuilder.append(((double) currentTimeMillis) / 1000.0d);
        stringBuilder.append("s");
        IPLog.d(str, stringBuilder.toString());
        if (this.locked) {
            // While locked, the base analysis runs and its status is returned. The listener gets
            // onStateChanged(false) when the face is lost or when the analyzer's spot timer
            // returns true.
            Status2 analyze = super.analyze(bitmap, faceFeature);
            if (faceFeature == null) {
                IPLog.d(str, "Legacy: NO FACE UNLOCK...");
                this.listener.onStateChanged(false);
            } else if (shouldUnlock(currentTimeMillis)) {
                IPLog.d(str, "Legacy: SHOULD UNLOCK...");
                this.photoPending = true;
                this.listener.onStateChanged(false);
            }
            return analyze;
        } else if (faceFeature != null || this.photoPending || isTimedOut(currentTimeMillis)) {
            IPLog.d(str, "Legacy: PHOTO");
            this.photoPending = false;
            this.listener.onPhoto();
        }
        return null;
    }

    @Override
    public Map<String, Double> getMetrics() {
        Map metrics;
        synchronized (this) {
            metrics = super.getMetrics();
            metrics.put("ld", Double.valueOf(0.0d));
        }
        return metrics;
    }

    @Override
    public void setLocked(boolean locked) {
        this.locked = locked;
        this.lastLockTime = System.currentTimeMillis();
        if (locked) {
            // Entering the locked phase resets the analyzer.
            triggerUnlock();
        }
    }

    @Override
    protected boolean isLegacyMode() {
        return true;
    }
}
