package com.jallelor.sdk.cameray;

import java.util.List;

/**
 * An interface for the camera to let the user decide which of the supported image sizes
 * should be used.
 */
public interface CameraPicker {
    /**
     * Chooses one of the supported sizes offered for the given API.
     */
    Size2 pickSize(CameraApi sdk, List<Size2> fits);
}
