/*
 * Camera host for still capture only: it picks picture and preview sizes, sets NV21 preview frames
 * and passes each taken picture to registered callbacks. Its public fields act as settings read at
 * call time. Preset sizes override the automatic choice, the two flags switch autofocus forwarding
 * and the shutter callback, and the preview mode decides between fill and fit.
 */
package app.core;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;

import java.util.LinkedHashSet;
import java.util.Set;

import net.syvodor.snap.camera.CameraPreviewMode;
import net.syvodor.snap.camera.PictureCallback;
import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;
import net.syvodor.snap.util.snap.Utils;

public class StillPictureCamera extends BaseCameraHost {

    /**
     * Insertion-ordered set, so callbacks run in the order added and a duplicate registration runs
     * once; notifyPictureTaken iterates it while holding the set's own lock.
     */
    public final Set<PictureCallback> pictureCallbacks = new LinkedHashSet<>();
    public final Logger logger;
    private Context context;
    public Camera.Size pictureSize;
    public Camera.Size previewSize;
    public boolean autoFocusEnabled;
    public boolean shutterEnabled;
    public CameraPreviewMode previewMode;

    public StillPictureCamera(Context context) {
        super(context);
        this.logger = LoggerProvider.getLogger();
        // Defaults: autofocus and shutter on, preview filling the view.
        this.autoFocusEnabled = true;
        this.shutterEnabled = true;
        this.previewMode = CameraPreviewMode.FILL_IN;
        this.context = context;
    }

    @Override
    public final Camera.Size choosePictureSize(Camera.Parameters cameraParameters) {
        this.logger.logMethod();
        // A preset pictureSize wins; otherwise the largest picture size the camera reports is
        // used.
        Camera.Size capturePictureSize = this.pictureSize;
        if (capturePictureSize == null) {
            capturePictureSize = Utils.getLargestPictureSize(cameraParameters);
        }

        return capturePictureSize;
    }

    @Override
    public final Camera.Size choosePreviewSize(int width, int height, int disp, Camera.Parameters cameraParameters) {
        this.logger.logMethod();
        // Without a preset, the aspect ratio of the largest picture size is used, for example
        // 4000x3000 gives 1.333, and the largest supported preview size for that ratio is chosen;
        // width, height and disp are unused.
        Camera.Size previewSize = this.previewSize;
        if (previewSize == null) {
            this.logger.logMethod();
            Camera.Size pictureSize = Utils.getLargestPictureSize(cameraParameters);
            double aspectRatio = (double) pictureSize.width / (double) pictureSize.height;
            previewSize = Utils.getLargestSizeWithAspectRatioMatch(cameraParameters.getSupportedPreviewSizes(), aspectRatio);
        }

        return previewSize;
    }

    @Override
    public final Camera.ShutterCallback createShutterCallback() {
        Camera.ShutterCallback cb = new Camera.ShutterCallback() {
            public void onShutter() {
            }
        };
        // The returned callback does nothing; when the shutter is disabled null is returned
        // instead.
        return this.shutterEnabled ? cb : null;
    }

    @Override
    public final CameraHostContract.CaptureMode getCaptureMode() {
        return CameraHostContract.CaptureMode.STILL_ONLY;
    }

    @Override
    public final void notifyPictureTaken(byte[] data, int orientation) {
        this.logger.logMethod();
        // Code that adds or removes callbacks must synchronize on this same set, or the loop can
        // hit a concurrent modification.
        synchronized (this.pictureCallbacks) {
            for (PictureCallback pictureCallback : this.pictureCallbacks) {
                pictureCallback.onPictureTaken(data, orientation);
            }
        }
    }

    @Override
    public final Camera.Parameters configureParameters(Camera.Parameters p) {
        this.logger.logMethod();
        // The base configuration is applied first, then the preview format is set on the same
        // parameters object.
        super.configureParameters(p);
        p.setPreviewFormat(ImageFormat.NV21);
        return p;
    }

    @Override
    public final boolean usesFillPreview() {
        boolean fillPreview;
        // Only FIT_IN turns fill off; every other mode, including the FILL_IN default, fills.
        switch (this.previewMode) {
            case FIT_IN:
                fillPreview = false;
                break;
            default:
                fillPreview = true;
        }

        return fillPreview;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // With autofocus disabled the result never reaches the base class.
        if (this.autoFocusEnabled) {
            super.onAutoFocus(success, camera);
        }
    }
}
