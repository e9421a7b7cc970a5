package app.core;

/**
 * Aspect ratio of the capture camera's preview (SimpleCaptureFragment.newInstance).
 */
public enum AspectRatio {
    RATIO_16_9(16, 9);

    public final int width;

    public final int height;

    AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
