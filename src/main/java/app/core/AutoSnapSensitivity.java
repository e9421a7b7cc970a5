/*
 * Adapts the camera library's auto-snapping controller to SensitivityControl by passing every
 * sensitivity value straight through, unchanged.
 */
package app.core;

import net.syvodor.snap.camera.AutoSnappingController;

public final class AutoSnapSensitivity implements SensitivityControl {

    private final AutoSnappingController controller;

    public AutoSnapSensitivity(AutoSnappingController controller) {
        this.controller = controller;
    }

    @Override
    public void setSensitivity(float v) {
        this.controller.setSensitivity(v);
    }

}
