/*
 * Fixed CaptureProfile: not debug, enabled, threshold 0.12, preferred size 1280x720 with a 640x480
 * fallback, and one frame. The resolution getters build a new Resolution on every call.
 */
package app.core;

public final class DefaultCaptureProfile implements CaptureProfile {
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
        return 1;
    }
}
