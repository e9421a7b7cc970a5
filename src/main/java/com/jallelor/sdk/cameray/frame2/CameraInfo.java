/*
 * Builds one camera's fixed settings from its Camera2 characteristics at construction: id, facing,
 * zoom, sensor orientation, active array, a preview size chosen by the caller's picker, and a
 * frame-rate range. The getters then return these stored values. Both size getters return a fresh
 * Size2 on each call rather than the stored object.
 */
package com.jallelor.sdk.cameray.frame2;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import com.jallelor.sdk.cameray.CameraApi;
import com.jallelor.sdk.cameray.CameraConfig2;
import com.jallelor.sdk.cameray.CameraException;
import com.jallelor.sdk.cameray.CameraFacing;
import com.jallelor.sdk.cameray.CameraPicker;
import com.jallelor.sdk.cameray.Orientation;
import com.jallelor.sdk.cameray.Size2;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

public class CameraInfo implements CameraConfig2 {
    private final String cameraId;
    private final CameraFacing lensFacing;
    private final Float zoomRatio;
    private final Size2 previewSize;
    private final Rect activeArray;
    private final Orientation orientation;
    private final Range<Integer> fpsRange;

    /**
     * Lombok lets the undeclared CameraException leave this constructor. It is thrown when the
     * stream configuration map or sensor orientation is missing. The active array is stored
     * without a check, so it may be null.
     */
    @SneakyThrows
    CameraInfo(String cameraId, CameraFacing lensFacing, CameraCharacteristics chars, Float zoomRatio, CameraPicker cameraPicker) {
        this.cameraId = cameraId;
        this.lensFacing = lensFacing;
        this.zoomRatio = zoomRatio;
        StreamConfigurationMap streamConfigMap = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Integer cameraOrientationDegrees = chars.get(CameraCharacteristics.SENSOR_ORIENTATION);
        activeArray = chars.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (streamConfigMap == null) throw new CameraException(CameraException.ErrorCode2.CAMERA_ERROR, "StreamConfiguration unavailable");
        if (cameraOrientationDegrees == null) throw new CameraException(CameraException.ErrorCode2.CAMERA_ERROR, "Camera orientation unavailable");
        orientation = Orientation.findByDegrees(cameraOrientationDegrees);
        // Only sizes the camera can output to a SurfaceTexture preview target are offered to the
        // picker.
        Size[] previewSizes = streamConfigMap.getOutputSizes(SurfaceTexture.class);
        List<Size2> sizes = new ArrayList<>();
        // Each Android Size is rebuilt as a Size2, the type that pickSize takes.
        for (Size previewSize : previewSizes) {
            sizes.add(new Size2(previewSize.getWidth(), previewSize.getHeight()));
        }
        this.previewSize = cameraPicker.pickSize(CameraApi.CAMERA2, sizes);
        // 30 is the target frame rate handed to the selector.
        fpsRange = FpsRangeSelector.selectFpsRange(chars, 30);
    }

    String getCameraId() {
        return cameraId;
    }

    @Override
    public CameraFacing getFacing() {
        return lensFacing;
    }

    Range<Integer> getFpsRange() {
        return fpsRange;
    }

    @Override
    public Float getZoom() {
        return zoomRatio;
    }

    /**
     * Same result as getSize: a new Size2 built from the stored width and height, so changes to it
     * do not reach this object.
     */
    Size2 copyPreviewSize() {
        return new Size2(previewSize.getWidth(), previewSize.getHeight());
    }

    @Override
    public Size2 getSize() {
        return new Size2(previewSize.getWidth(), previewSize.getHeight());
    }

    @Override
    public Orientation getOrientation() {
        return orientation;
    }

    public Rect getActiveArraySize() {
        return activeArray;
    }
}
