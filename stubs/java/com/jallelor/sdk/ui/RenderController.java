// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.ui;

import android.graphics.Rect;

import com.jallelor.sdk.cameray.FrameSource;

// Drives the preview: which frame source is shown, whether rendering runs, and who hears about it.
public class RenderController {
    private FrameSource source;
    private boolean mirrored;
    private boolean rendering;
    private int renderedFrames;

    public FrameSource getSource() {
        return source;
    }

    public boolean isRendering() {
        return rendering;
    }

    public int getRenderedFrames() {
        return renderedFrames;
    }

    static void handleRendered(RenderController owner) {
        owner.renderedFrames++;
    }

    static void startRendering(RenderController owner) {
        owner.rendering = true;
    }

    static void stopRendering(RenderController owner) {
        owner.rendering = false;
    }

    static void useCamera(RenderController owner, FrameSource source, boolean mirrored) {
        owner.source = source;
        owner.mirrored = mirrored;
    }

    public abstract static class CameraListener {
        public abstract void onCameraOpened();

        public abstract void onCameraClosed();

        public abstract void onCameraMessage(String message);

        public abstract void onCameraSource(FrameSource source);

        static void handleOpened(CameraListener owner) {
            owner.onCameraOpened();
        }

        static void handleClosed(CameraListener owner) {
            owner.onCameraClosed();
        }

        static void handleMessage(CameraListener owner, String message) {
            owner.onCameraMessage(message);
        }

        static void handleSource(CameraListener owner, FrameSource source) {
            owner.onCameraSource(source);
        }
    }

    public abstract static class OverlayListener {
        public abstract void onRect(Rect rect);

        public abstract void onRects(Rect rect1, Rect rect2, Rect rect3, Rect rect4);

        public abstract void onVisibility(boolean visible);

        static void updateRect(OverlayListener owner, Rect rect) {
            owner.onRect(rect);
        }

        static void updateRects(OverlayListener owner, Rect rect1, Rect rect2, Rect rect3, Rect rect4) {
            owner.onRects(rect1, rect2, rect3, rect4);
        }

        static void updateVisibility(OverlayListener owner, boolean visible) {
            owner.onVisibility(visible);
        }
    }

    public abstract static class StateListener {
        public abstract void onStateChanged();

        static void notifyState(StateListener owner) {
            owner.onStateChanged();
        }
    }
}
