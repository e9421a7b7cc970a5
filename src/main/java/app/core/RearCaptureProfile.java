package app.core;

/**
 * Profile for the rear camera: as DefaultCaptureProfile, but getFrameCount() gives 0, the facing
 * (Camera.CameraInfo.CAMERA_FACING_BACK) that CameraController looks for when it opens a camera.
 */
public final class RearCaptureProfile implements CaptureProfile {
    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public float getThreshold() {
        return 0.12f;
    }

    @Override
    public Resolution getPreferredSize() {
        return new Resolution(1280, 720);
    }

    @Override
    public Resolution getFallbackSize() {
        return new Resolution(640, 480);
    }

    @Override
    public int getFrameCount() {
        return 0;
    }
}
