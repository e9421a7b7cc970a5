package app.core;

/**
 * Something holding native resources that dispose() frees (ContourDetector and its handle).
 */
public interface ResourceDisposable {
    void dispose();
}
