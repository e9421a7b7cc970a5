package app.core;

/**
 * Told how an autofocus run of the capture camera ended (CameraController).
 */
public interface ErrorHandler {
    void onFocusResult(boolean success);
}
