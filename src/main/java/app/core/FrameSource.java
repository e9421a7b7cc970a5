/*
 * Lets a caller register the FrameListener that a frame producer reports to.
 */
package app.core;

public interface FrameSource {
    void setFrameListener(FrameListener frameListener);
}
