/*
 * Receives camera frames, queues each on a single background thread for analysis, and turns the
 * first qualifying frame into a scaled, rotated JPEG posted on the results channel. onFrameReady
 * hands frames to OrientedFrameTask and onRowReady hands them to ProcessFrameTask; both tasks read
 * the shared scanner and settings and finish by calling processFrame. processFrame posts every
 * analysis result to EventBus. Once a frame qualifies, it clears accepting and shuts the executor
 * down, so later frames are dropped. OrientedFrameTask sets and clears the busy flag, and the flag
 * gates only onFrameReady.
 */
package app.core;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.miteksystems.misnap.documents.BaseDocument;
import com.miteksystems.misnap.documents.BasicMrz;
import com.miteksystems.misnap.documents.ExtendedMrz;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONObject;

/**
 * Class to process frame data or preview.
 */
public class FrameProcessor implements FrameListener {
    /**
     * Receives the capture result, which carries the JPEG bytes and the detected corners.
     */
    public final ResultChannel<CaptureResult> results = new ResultChannel<>();
    /**
     * Volatile because it is read on the camera callback thread and cleared on the executor
     * thread; once it is false, no new tasks are submitted.
     */
    public volatile boolean accepting = true;
    /**
     * Single-threaded, so queued frames are analyzed one at a time in submission order.
     */
    public ExecutorService executor;
    public final FrameSource listener;
    public final MiSnapAnalyzer scanner;
    final CameraCaptureSettings settings;
    /**
     * Held weakly so a pending task does not keep the Context alive; OrientedFrameTask does
     * nothing once it has been cleared.
     */
    final WeakReference<Context> contextRef;
    /**
     * Zero means no ready frame has been stamped yet; OrientedFrameTask sets it on the first ready
     * analysis and measures the hold-back delay from it.
     */
    long lastFrameTime;
    private final MiSnapParams params;
    /**
     * True while an OrientedFrameTask is running, so that onFrameReady skips frames instead of
     * queueing more analysis.
     */
    volatile boolean busy = false;

    public FrameProcessor(
            Context context,
            FrameSource frameSource,
            MiSnapAnalyzer scanner,
            JSONObject json) {
        contextRef = new WeakReference<>(context);
        listener = frameSource;

        this.scanner = scanner;
        settings = new CameraCaptureSettings(json);
        params = new MiSnapParams(json);
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Maps the device side to an event code: 1, 8 and 9 each get their own code, and every other
     * value, including 0, falls through to "DL".
     */
    private static void logOrientation(int sideOfPhone) {
        String eventCode;

        if (sideOfPhone == 1) {
            eventCode = "PU";
        } else if (sideOfPhone == 8) {
            eventCode = "DR";
        } else if (sideOfPhone == 9) {
            eventCode = "PD";
        } else {
            eventCode = "DL";
        }

        EventTracker.getInstance().logEvent(eventCode);
    }

    /**
     * Decides whether an OCR result holds enough data to allow capture; null or any document type
     * not tested below yields false.
     */
    private static boolean isDocumentComplete(BaseDocument document) {
        if (document == null) {
            return false;
        }

        // ExtendedMrz is tested first, so an object that is also a BasicMrz is judged by these
        // three fields only.
        if (document instanceof ExtendedMrz) {
            ExtendedMrz mrz = (ExtendedMrz)document;

            return !mrz.getDocNumber().isEmpty()
                        && !mrz.getDateOfBirth().isEmpty()
                        && !mrz.getDateOfExpiration().isEmpty();
        }

        if (document instanceof BasicMrz) {
            BasicMrz mrz = (BasicMrz)document;

            // Surrounding whitespace is ignored, and only raw data of exactly 30 characters counts
            // as complete; any other length rejects the frame.
            return mrz.getRawData().trim().length() == 30;
        }

        return false;
    }

    final void processFrame(
            boolean emulatingPreview,
            AnalysisResult result,
            int frameWidth,
            int frameHeight,
            int orientation,
            byte[] bytes, int angle, int quality,
            int maxSize, boolean useFrontCamera) {
        // Orientations 1 and 9 count as portrait; together with the angle and the front-camera
        // flag this chooses one rotation for both the corner points and the output image.
        boolean portrait = 1 == orientation || 9 == orientation;
        int rotation = BitmapUtils.computeRotation(
                    angle >= 180,
                    portrait,
                    useFrontCamera);
        boolean wouldBeReady = true;

        // The corners are transformed before posting, so EventBus subscribers and the
        // CaptureResult receive rotated and flipped corners rather than raw frame coordinates.
        PointTransform.rotateAndFlip(result, rotation, frameWidth, frameHeight, useFrontCamera);
        org.greenrobot.eventbus.EventBus.getDefault().post(result);

        // When OCR mode 2 is requested and the report carries document scores, a frame qualifies
        // only if its MRZ is complete; otherwise readiness rests on the analyzer state alone.
        if (params.getRequestOcr() == 2
                && result.qualityReport instanceof MiSnapAnalyzer.DocumentIqaScores) {
            MiSnapAnalyzer.DocumentIqaScores docScores =
                    (MiSnapAnalyzer.DocumentIqaScores) result.qualityReport;

            wouldBeReady = isDocumentComplete(docScores.document);
        }

        // Preview frames are only kept when the analyzer state is 0 and the document is complete.
        if (emulatingPreview
                || (result.orientation == 0 && wouldBeReady)) {
            if (!emulatingPreview) {
                EventTracker.getInstance().logEvent("MT");
            } else {
                EventTracker.getInstance().logEvent("ST");
            }
            logOrientation(orientation);

            // The scanner is released as soon as a frame qualifies, before the slower JPEG
            // encoding.
            scanner.release();

            byte[] jpegBytes;

            // Preview bytes must already be in a format BitmapFactory can decode. Oriented frames
            // are raw width-by-height data, which is first encoded to JPEG, then decoded, scaled
            // to maxSize, rotated and re-encoded at the requested quality.
            if (emulatingPreview) {
                jpegBytes = BitmapUtils.compressToJpeg2(
                        BitmapUtils.scaleAndRotate(
                                BitmapFactory.decodeByteArray(bytes, 0, bytes.length),
                                maxSize, rotation),
                        quality);
            } else {
                jpegBytes = BitmapUtils.compressNv21ToJpeg(bytes, frameWidth, frameHeight);

                jpegBytes = BitmapUtils.compressToJpeg2(
                        BitmapUtils.scaleAndRotate(
                                BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length),
                                maxSize, rotation),
                        quality);
            }

            results.post(new CaptureResult(
                    jpegBytes,
                    result.fourCorners));

            // accepting is cleared before shutdownNow so that both callbacks stop submitting. A
            // submit that races past their check hits the shut executor, and the callbacks swallow
            // the RejectedExecutionException.
            accepting = false;
            executor.shutdownNow();
        }
    }

    @Override
    public final void onFrameReady(
            byte[] bytes,
            int frameWidth,
            int frameHeight,
            int orientation,
            int rotation,
            int angle) {
        // A frame arriving while an OrientedFrameTask runs is dropped rather than queued.
        if (!busy && accepting) {
            try {
                executor.submit(new OrientedFrameTask(
                        this,
                        bytes,
                        frameWidth,
                        frameHeight,
                        orientation,
                        rotation,
                        angle));
            } catch (RejectedExecutionException e) {
                // No-op, terminating
            }
        }
    }

    @Override
    public final void onRowReady(byte[] bytes, int left, int top, int orientation, int angle) {
        // Unlike onFrameReady, this ignores busy, so row frames queue behind any running task.
        if (accepting) {
            try {
                executor.submit(new ProcessFrameTask(
                        this,
                        bytes,
                        left,
                        top,
                        orientation,
                        angle));
            } catch (RejectedExecutionException re) {
                // No-op, terminating
            }
        }
    }
}
