/*
 * Runs on the FrameProcessor executor to analyze one frame with the device orientation applied,
 * then passes the result to processFrame as a non-preview frame. It marks the owner busy while it
 * runs and sets the scanner's capture side from the configured mode and the current display
 * orientation. It holds back ready results until the ready state has lasted a second, timed with
 * the owner's lastFrameTime. If the owner's Context has been collected, nothing is analyzed.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Asynchronous background task for processing frame preview while orientation is known.
 */
public final class OrientedFrameTask implements Runnable {
    public final FrameProcessor owner;
    public final byte[] imageBytes;
    public final int cropX;
    public final int cropY;
    public final int orientation;
    public final int quality;
    public final int angle;

    public OrientedFrameTask(FrameProcessor owner, byte[] imageBytes, int cropX, int cropY,
                      int orientation, int quality, int angle) {
        this.owner = owner;
        this.imageBytes = imageBytes;
        this.cropX = cropX;
        this.cropY = cropY;
        this.orientation = orientation;
        this.quality = quality;
        this.angle = angle;
    }

    @Override
    public final void run() {
        try {
            FrameProcessor processor = owner;
            byte[] imageBytes = this.imageBytes;
            int cropX = this.cropX;
            int cropY = this.cropY;
            int orientation = this.orientation;
            int quality = this.quality;
            int angle = this.angle;

            // busy is cleared in the finally block, so an exception during analysis cannot leave
            // onFrameReady blocked.
            processor.busy = true;
            Context context = processor.contextRef.get();

            if (null != context) {
                MiSnapAnalyzer scanner = processor.scanner;
                CaptureSettings settings = processor.settings;
                int displayOrientation = 0;

                // The configured orientation mode is clamped to 0..4 and falls back to the default
                // for the document type.
                int appliedOrientation =
                        settings.getClampedInt("MiSnapOrientation", 0, 4,
                                CaptureSettings.getDefaultValue("MiSnapOrientation",
                                        settings.documentType));
                int cameraDisplayOrientation =
                        ScreenUtils.toRotationIndex(
                                new CameraOrientation().
                                        getCameraDisplayOrientation(
                                                context,
                                                CaptureBroadcaster.sRequestCode));
                // Half rotation applies only in modes 2 and 3, and only while the device
                // configuration is portrait.
                boolean disableHalfRotation =
                        ((appliedOrientation == 2) || (appliedOrientation == 3))
                                && (context.getResources().getConfiguration().orientation
                                == Configuration.ORIENTATION_PORTRAIT);

                // In that case the index moves one quarter turn modulo 4; for example, camera
                // index 3 becomes (3 + 1) % 4 = 0. Otherwise the camera display index is used as
                // is.
                displayOrientation =
                        disableHalfRotation
                            ? (cameraDisplayOrientation + 1) % 4
                            : cameraDisplayOrientation;

                new CameraOrientation().getCameraDisplayOrientation(
                        context,
                        CaptureBroadcaster.sRequestCode);
                // The capture side is set before analysis so that it applies to this frame.
                scanner.setCaptureSide(
                        displayOrientation
                );
                AnalysisResult result =
                        scanner.analyzeWithBusyGuard(imageBytes, cropX, cropY, orientation);

                // Hold a ready frame back until the state has been ready for at least a second.
                if (result.orientation == 0) {
                    // The first ready result only stamps the time and is downgraded to 5, which
                    // processFrame does not accept as ready. For example, if the stamp is at 10000
                    // ms, a ready frame at 10600 ms (600 < 1000) is also downgraded, while one at
                    // 11200 ms keeps 0 and may be captured.
                    if (processor.lastFrameTime == 0L) {
                        processor.lastFrameTime = System.currentTimeMillis();
                        result.orientation = 5;
                    } else if ((System.currentTimeMillis() - processor.lastFrameTime)
                            < 1000L) {
                        result.orientation = 5;
                    }
                }
                // false marks this as a camera frame, so processFrame encodes the bytes as raw
                // frame data and requires a ready state. Quality is clamped to 0..100 and the
                // longest side to 300..5500, with defaults taken from the document type.
                processor.processFrame(
                        false,
                        result,
                        cropX,
                        cropY,
                        quality,
                        imageBytes,
                        angle,
                        processor.settings.getClampedInt("MiSnapImageQuality", 0, 100,
                                CaptureSettings.getDefaultValue("MiSnapImageQuality",
                                        processor.settings.documentType)),
                        processor.settings.getClampedInt("MiSnapMaxImageHeightAndWidth", 300, 5500,
                                CaptureSettings.getDefaultValue("MiSnapMaxImageHeightAndWidth",
                                        processor.settings.documentType)),
                        1 == processor.settings.getClampedInt("MiSnapUseFrontCamera",
                                0, 1,
                                CameraCaptureSettings.resolveValue("MiSnapUseFrontCamera",
                                        processor.settings.documentType)));
            }
        } finally {
            // Runs even if analysis throws or the Context is gone, so the processor resumes
            // accepting oriented frames.
            owner.busy = false;
        }
    }
}
