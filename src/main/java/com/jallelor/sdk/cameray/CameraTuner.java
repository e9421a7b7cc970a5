package com.jallelor.sdk.cameray;

import java.util.List;

/**
 * An interface for the camera to pick its zoom parameters.
 */
public interface CameraTuner {
    /**
     * @return maximum zoom or {@code null}.
     */
    Double getMaxZoom();

    /**
     * @param api      a camera API being used.
     * @param override zoom override currently set in the configuration.
     * @param zooms    a list of zoom parameters.
     * @return index of a preferred camera's zoom parameter.
     */
    int getBestIndex(CameraApi api, Float override, List<Integer> zooms);

    /**
     * @param api      a camera API being used.
     * @param override zoom override currently set in the configuration.
     * @return expected scale of the preview image.
     */
    double getPreviewScale(CameraApi api, Float override);
}
