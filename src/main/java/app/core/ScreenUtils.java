package app.core;

/**
 * Screen rotation helpers of the capture analysis (OrientedFrameTask).
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Turns a rotation in degrees (0, 90, 180, 270) into quarter turns (0 to 3).
     */
    public static int toRotationIndex(int degrees) {
        return (degrees / 90) % 4;
    }
}
