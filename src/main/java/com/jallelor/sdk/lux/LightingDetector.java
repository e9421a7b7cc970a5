/*
 * Contract for per-frame lighting detectors. Callers feed frames and face data to analyze, push
 * camera settings and sensitivity in, and read metrics, quality and the face crop back; Listener
 * receives photo and lock-state callbacks.
 */
package com.jallelor.sdk.lux;

import android.graphics.Bitmap;

import com.jallelor.sdk.cameray.CameraExifData;
import com.jallelor.sdk.face.model.FaceFeature;
import com.jallelor.sdk.state.import_.Status2;

import java.util.Map;

public interface LightingDetector {

    public interface Listener {
        void onPhoto();

        void onStateChanged(boolean locked);
    }

    Status2 analyze(Bitmap bitmap, FaceFeature faceFeature);

    Bitmap getFaceBitmap();

    Map<String, Double> getMetrics();

    String getName();

    double getQuality();

    void setCameraSettings(CameraExifData cameraExifData);

    void setLocked(boolean locked);

    void setSensitivity(float sensitivity);
}
