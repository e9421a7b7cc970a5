/*
 * Camera2 variant of the lighting detector: it analyzes every frame through the base class in
 * non-legacy mode and ignores locking.
 */
package com.jallelor.sdk.lux;

import android.content.Context;

import com.jallelor.sdk.cameray.CameraTuner;
import com.jallelor.sdk.logging.IPLog;

import java.util.Map;

public class ContinuousLightingDetector extends BaseLightingDetector {
    private static final String LOG_TAG = "case";

    ContinuousLightingDetector(Context context, ExposureSource exposureSource, Listener listener, CameraTuner cameraTuner) {
        super(context, exposureSource, listener, cameraTuner);
        IPLog.d(LOG_TAG, "Started CONTINUOUS lighting detector");
    }

    @Override
    public Map<String, Double> getMetrics() {
        Map metrics;
        synchronized (this) {
            metrics = super.getMetrics();
            // Tags metrics from this detector with ld = 1.0, while the legacy detector writes 0.0.
            metrics.put("ld", Double.valueOf(1.0d));
        }
        return metrics;
    }

    /**
     * This detector keeps no lock state, so the call has no effect.
     */
    @Override
    public void setLocked(boolean locked) {
    }

    @Override
    protected boolean isLegacyMode() {
        return false;
    }
}
