/*
 * Read-only capture tuning: flags, a threshold, preferred and fallback resolutions, and a frame
 * count.
 */
package app.core;

public interface CaptureProfile {
    boolean isDebug();
    boolean isEnabled();
    float getThreshold();
    Resolution getPreferredSize();
    Resolution getFallbackSize();
    int getFrameCount();
}
