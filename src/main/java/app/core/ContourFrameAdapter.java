/*
 * Wraps the library's contour detector as a FrameHandler. Each DetectionResultHandler added is
 * wrapped in a ResultAdapter, which converts the library's detected frame into a
 * DetectionFrameImpl before calling the handler.
 */
package app.core;

import android.content.Context;

import net.syvodor.snap.camera.ContourDetectorFrameHandler;

public final class ContourFrameAdapter implements FrameHandler {

    public final ContourDetectorFrameHandler detector;

    public ContourFrameAdapter(Context context) {
        this.detector = new ContourDetectorFrameHandler(context);
    }

    // region frame handler

    @Override
    public void addResultHandler(DetectionResultHandler handler) {
        this.detector.addResultHandler(new ResultAdapter(handler));
    }

    // endregion

    static final class ResultAdapter implements ContourDetectorFrameHandler.ResultHandler {

        private final DetectionResultHandler handler;

        ResultAdapter(DetectionResultHandler handler) {
            this.handler = handler;
        }

        @Override
        public boolean handleResult(ContourDetectorFrameHandler.DetectedFrame detectedFrame) {
            // The result is mapped by constant name, so DetectionFrame.Result needs a constant
            // named like each library result; an unknown name makes valueOf throw
            // IllegalArgumentException.
            return this.handler.handleFrame(new DetectionFrameImpl(
                Enum.valueOf(DetectionFrame.Result.class,
                    detectedFrame.detectionResult.toString()),
                detectedFrame.polygon,
                detectedFrame.frameOrientation,
                detectedFrame.frameWidth,
                detectedFrame.frameHeight));
        }

    }
}
