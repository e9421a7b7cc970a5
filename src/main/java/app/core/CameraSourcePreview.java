/*
 * Hosts a SurfaceView that displays a CameraSource. The camera starts only once both conditions
 * hold: start has been called with a source, and the surface exists. Whichever comes last triggers
 * the start, and onLayout also retries it. The listener hears whether the start worked. On success
 * the overlay gets the preview size oriented to the screen and its graphics are cleared.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

public class CameraSourcePreview extends ViewGroup {

    /**
     * Left package-visible so the hosting fragment can stop the source directly.
     */
    CameraSource cameraSource;
    /**
     * Set when start receives a source. It is cleared only after a successful start, so later
     * layouts and surface events do not start the camera twice.
     */
    private boolean isStarted;
    private PreviewListener listener;
    private final SurfaceView surfaceView;
    private final Context context;
    private boolean surfaceReady;
    private BarcodeOverlayView overlay;

    public interface PreviewListener {
        void onStarted(boolean success);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        isStarted = false;
        surfaceReady = false;

        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    /**
     * cameraSource.start can throw IOException, which propagates to the caller. onLayout and
     * surfaceCreated catch it and report a failed start to the listener.
     */
    private void startIfReady() throws IOException {
        if (isStarted && surfaceReady) {
            try {
                cameraSource.start(surfaceView.getHolder());
            } catch (UnsupportedOperationException exception) {
                if (listener != null)
                    listener.onStarted(false);

                // isStarted stays true on this path, so a later surface creation or layout tries
                // the start again.
                return;
            }

            if (listener != null)
                listener.onStarted(true);

            if (overlay != null) {
                Size size = cameraSource.getPreviewSize();
                // The overlay wants the short side first in portrait. For example, a 1280x720
                // preview gives setCameraInfo(720, 1280) in portrait and (1280, 720) otherwise.
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());

                Configuration configuration = context.getResources().getConfiguration();
                // Landscape, and any orientation that is neither landscape nor portrait, are
                // treated as not portrait.
                boolean isOrientationPortrait =
                        configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                                ? false
                                : configuration.orientation == Configuration.ORIENTATION_PORTRAIT;

                if (isOrientationPortrait)
                    overlay.setCameraInfo(min, max, cameraSource.getCameraFacing());
                else
                    overlay.setCameraInfo(max, min, cameraSource.getCameraFacing());

                // Graphics are cleared under the overlay's lock, the same lock trackers use when
                // they add or remove graphics.
                synchronized (overlay.lock) {
                    overlay.graphics.clear();
                }
                overlay.postInvalidate();
            }

            isStarted = false;
        }
    }

    public final void start(CameraSource cameraSource, BarcodeOverlayView mOverlay) throws IOException {
        overlay = mOverlay;

        // Passing null stops the previously held source and leaves the preview with none.
        // isStarted is left unchanged.
        if (cameraSource == null && this.cameraSource != null)
            this.cameraSource.stop();

        this.cameraSource = cameraSource;
        if (cameraSource != null) {
            isStarted = true;
            startIfReady();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child, in practice the single SurfaceView, is stretched to this view's full
            // bounds.
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }

        try {
            startIfReady();
        } catch (Exception e) {
            if (listener != null)
                listener.onStarted(false);
        }
    }

    final class SurfaceCallback implements SurfaceHolder.Callback {
        private SurfaceCallback() {
        }

        public final void surfaceCreated(SurfaceHolder surface) {
            // The surface is marked ready before the start attempt, because startIfReady needs
            // both flags set.
            surfaceReady = true;

            try {
                startIfReady();
            } catch (Exception exception) {
                if (listener != null)
                    listener.onStarted(false);
            }
        }

        public final void surfaceDestroyed(SurfaceHolder surface) {
            // Only the flag is cleared. The camera source is not stopped here.
            surfaceReady = false;
        }

        public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }


    public void setListener(PreviewListener callback) {
        listener = callback;
    }
}
