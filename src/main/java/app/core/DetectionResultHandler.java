package app.core;

/**
 * Receives one detection result per camera frame.
 */
public interface DetectionResultHandler {
    boolean handleFrame(DetectionFrame frame);
}
