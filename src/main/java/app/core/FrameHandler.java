package app.core;

/**
 * Runs document detection on camera frames and hands each result to its result handlers
 * (ContourFrameAdapter).
 */
public interface FrameHandler {
    void addResultHandler(DetectionResultHandler handler);
}
