/*
 * Builds the lighting detector that matches the configured camera API and passes the same
 * arguments through: CAMERA1 gets the legacy detector and CAMERA2 the continuous one.
 */
package com.jallelor.sdk.lux;

import android.content.Context;

import com.jallelor.sdk.cameray.CameraApi;
import com.jallelor.sdk.cameray.CameraConfig;
import com.jallelor.sdk.cameray.CameraTuner;

public class LightingDetectorFactory {
    public static LightingDetector create(Context context, CameraConfig cameraConfig, ExposureSource exposureSource, LightingDetector.Listener listener, CameraTuner cameraTuner) {
        CameraApi api = cameraConfig.getApi();
        if (api != null) {
            switch (api) {
                case CAMERA1:
                    return new LegacyLightingDetector(context, exposureSource, listener, cameraTuner);
                case CAMERA2:
                    return new ContinuousLightingDetector(context, exposureSource, listener, cameraTuner);
            }
        }
        // Reached when the API is null or any other value, so callers must handle a null result.
        return null;
    }
}
