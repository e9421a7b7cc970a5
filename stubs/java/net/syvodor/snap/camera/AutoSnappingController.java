// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves. This build
// has no scanner camera: with no frames there is nothing to snap; the sensitivity is only kept.
package net.syvodor.snap.camera;

public class AutoSnappingController {

    private float sensitivity;

    private AutoSnappingController() {
    }

    public static AutoSnappingController attach(ScanbotCameraView cameraView, ContourDetectorFrameHandler frameHandler) {
        return new AutoSnappingController();
    }

    public void setSensitivity(float sensitivity) {
        this.sensitivity = sensitivity;
    }
}
