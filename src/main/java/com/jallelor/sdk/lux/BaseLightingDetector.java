/*
 * Shared face-lighting analysis for both detector kinds. analyze crops the centre of the detected
 * face, feeds the crop's blue histogram and the face's normalized size into a LuxCalculator,
 * updates it in the subclass's mode, and maps its flags to a Status2. The other methods forward
 * settings to the calculator or read values back from it.
 */
package com.jallelor.sdk.lux;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import com.jallelor.sdk.cameray.CameraExifData;
import com.jallelor.sdk.cameray.CameraTuner;
import com.jallelor.sdk.face.model.FaceFeature;
import com.jallelor.sdk.state.import_.Status2;

import java.util.Map;

public abstract class BaseLightingDetector implements LightingDetector {
    final Listener listener;
    final LuxCalculator analyzer;
    /**
     * Holds the most recent face crop and is cleared to null when a frame has no face.
     */
    private Bitmap lastBitmap;

    protected abstract boolean isLegacyMode();

    BaseLightingDetector(Context context, ExposureSource exposureSource, Listener listener, CameraTuner cameraTuner) {
        this.analyzer = new LuxCalculator(context, exposureSource, cameraTuner);
        this.listener = listener;
    }

    @Override
    public Status2 analyze(Bitmap bitmap, FaceFeature faceFeature) {
        if (faceFeature == null) {
            this.analyzer.setCachedLux(null);
            this.analyzer.setLightSource(null);
            this.lastBitmap = null;
        } else {
            RectF faceBounds = faceFeature.getFaceBounds();
            float right = faceBounds.right;
            float left = faceBounds.left;
            float faceWidth = right - left;
            // Keeps the middle 40% of the width and 60% of the height, and the top offset also
            // uses the width-based inset. Example: a 200x300 face at (100,50) gives inset 60 and a
            // crop at (160,110) sized 80x180.
            int inset = (int) (((double) faceWidth) * 0.6d / 2.0d);
            float bottom = faceBounds.bottom;
            float top = faceBounds.top;
            float faceHeight = bottom - top;
            Bitmap crop = BitmapCropper.crop(bitmap, (int) left + inset, (int) top + inset, (int) faceWidth - inset * 2,
                    (int) faceHeight - (int) (((double) faceHeight) * 0.4d / 2.0d) * 2);
            this.lastBitmap = crop;
            BlueHistogram blueHistogram = new BlueHistogram(crop);
            this.analyzer.setCachedLux(faceFeature.getNormalizedSize());
            this.analyzer.setLightSource(blueHistogram);
        }
        // Runs on every call, including frames with no face, after the inputs above were set or
        // cleared.
        this.analyzer.update(isLegacyMode());
        if (faceFeature == null) {
            return Status2.NO_FACE;
        }
        // The first calculator flag that holds decides the status, in this order, and when none
        // holds the result is READY.
        if (this.analyzer.isTorchOn()) {
            return Status2.TOO_BRIGHT;
        }
        if (this.analyzer.isFlashFired()) {
            return Status2.TOO_FAR;
        }
        if (this.analyzer.isAutoWhiteBalance()) {
            return Status2.TOO_CLOSE;
        }
        return Status2.READY;
    }

    @Override
    public Map<String, Double> getMetrics() {
        Map buildValueMap;
        // Subclasses take the same monitor while adding their own entry, so building the map and
        // inserting into it happen together.
        synchronized (this) {
            buildValueMap = this.analyzer.buildValueMap();
        }
        return buildValueMap;
    }

    @Override
    public void setSensitivity(float f) {
        this.analyzer.setMeanLux(f);
    }

    @Override
    public void setCameraSettings(CameraExifData cameraExifData) {
        this.analyzer.setExifData(cameraExifData);
    }

    @Override
    public Bitmap getFaceBitmap() {
        return this.lastBitmap;
    }

    @Override
    public String getName() {
        return this.analyzer.toDebugString();
    }

    @Override
    public final double getQuality() {
        return this.analyzer.getScale();
    }
}
