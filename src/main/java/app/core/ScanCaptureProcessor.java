/*
 * Turns camera callbacks into one final document capture, doing all analysis on a single
 * background thread. Each preview frame sets the rotation on the analyzer and reader, runs barcode
 * detection while no barcode has been stored in lastResult, then runs document analysis and posts
 * any result whose orientation is not 2 on EventBus. A frame analysed as orientation 0 after the
 * hold-off window, or any still delivered to onRowReady, ends the session. Ending clears
 * accepting, shuts the executor, releases the analyzer and reader, detaches the barcode engine,
 * encodes a JPEG and sets it on resultQueue. The accepting and processing flags are volatile
 * because the callback thread reads them and the worker writes them.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONObject;

public class ScanCaptureProcessor implements FrameListener {

    /**
     * Held weakly so a queued task does not keep the Context alive; a task whose Context has been
     * collected returns without doing any work.
     */
    private WeakReference<Context> contextRef;
    /**
     * Cleared once a final capture starts. Both callbacks and each queued task check it, so
     * nothing is submitted to the shut-down executor and nothing reaches the released analyzer.
     */
    private volatile boolean accepting = true;
    /**
     * Set while a frame task runs. onFrameReady drops incoming frames while it is set, so frames
     * are skipped rather than piling up behind a slow analysis.
     */
    private volatile boolean processing = false;
    private CameraCaptureSettings settings;
    public FrameSource cameraSource;
    /**
     * A single thread, so tasks run one at a time in submission order and never use the analyzer,
     * lastResult or lastCaptureTime concurrently.
     */
    private ExecutorService executor;
    public MiSnapAnalyzer analyzer;
    public BarcodeState scanState;
    public PayloadReader previewHandler;
    /**
     * An empty name keeps barcode detection running on every frame. Its name and imageBytes are
     * copied into the final CaptureResult2, empty if no barcode was decoded.
     */
    public CapturePayload lastResult = new CapturePayload("", "".getBytes(), "SuccessPDF417");

    /**
     * Receives the CaptureResult2 produced when the session ends.
     */
    public ResultChannel<CaptureResult2> resultQueue;

    /**
     * Length of the hold-off window after the first ready frame. It is static, so it is shared by
     * every instance.
     */
    private static long timeoutMillis = 1000L;
    /**
     * Zero means the hold-off window has not started; otherwise it holds the wall-clock time of
     * the first ready frame.
     */
    private long lastCaptureTime;


    /**
     * The JSON settings are parsed once here, so every task reads clamped values from
     * CameraCaptureSettings instead of the raw JSON.
     */
    public ScanCaptureProcessor(Context context,
                                FrameSource frameSource,
                                MiSnapAnalyzer analyzer,
                                PayloadReader readerHandler,
                                BarcodeState scanState,
                                JSONObject settingsJson) {

        this.contextRef = new WeakReference<>(context);
        this.cameraSource = frameSource;
        this.analyzer = analyzer;
        this.previewHandler = readerHandler;
        this.scanState = scanState;
        this.settings = new CameraCaptureSettings(settingsJson);
        this.executor = Executors.newSingleThreadExecutor();
        this.resultQueue = new ResultChannel<>();
    }

    /**
     * The busy and finished checks run on the caller's thread, so rejected frames never reach the
     * executor. rollSign carries the frame's image format, and rollAngle and pitch feed the
     * rotation used for posted corners and the final image.
     */
    @Override
    public final void onFrameReady(final byte[] yuvData, final int width, final int height,
                                   final int rollSign, final int rollAngle, final int pitch) {
        if (processing || !accepting) {
            return;
        }
        try {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    // The finally block clears processing on every path, including early returns
                    // and exceptions; without it every later frame would be dropped.
                    try {

                        processing = true;
                        // A task queued before a final capture must not touch the released analyzer.
                        if (!accepting) return;

                        // Everything below needs resources from the Context, so the frame is
                        // abandoned once the Context is gone.
                        Context ctx = contextRef.get();
                        if (ctx == null) return;

                        // Determine the analyzer's rotation
                        CaptureSettings settings = ScanCaptureProcessor.this.settings;
                        String key = "MiSnapOrientation";
                        DocumentType doc = settings.documentType;
                        int fallback = CaptureSettings.getDefaultValue(key, doc);
                        // The orientation mode is read within 0 to 4, falling back to the document
                        // type's default value for this key.
                        int orientationMode = settings.getClampedInt(key, 0, 4, fallback);

                        CameraOrientation cameraOrientation = new CameraOrientation();
                        int displayRotation = CameraOrientation.getCameraDisplayOrientation(
                                ctx, CaptureBroadcaster.sRequestCode);
                        // Treated as a count of quarter turns, which is what the modulo 4 below
                        // relies on.
                        int rotationSteps = OrientationMapper.normalize(displayRotation);

                        boolean rotate90 = false;
                        // Configuration orientation 1 is portrait. In modes 2 and 3 the barcode
                        // side gains one quarter turn, so a rotationSteps value of 3 becomes (3 +
                        // 1) % 4 = 0.
                        if ((orientationMode == 2 || orientationMode == 3) &&
                                ctx.getResources().getConfiguration().orientation == 1) {
                            rotate90 = true;
                        }
                        int barcodeRotationSteps = rotationSteps;
                        if (rotate90) {
                            barcodeRotationSteps = (rotationSteps + 1) % 4;
                        }

                        // Determine rotation for preview
                        CameraOrientation cameraOrientation2 = new CameraOrientation();
                        int displayRotation2 = CameraOrientation.getCameraDisplayOrientation(
                                ctx, CaptureBroadcaster.sRequestCode
                        );
                        CaptureSettings rotSettings = ScanCaptureProcessor.this.settings;
                        String rotKey = "MiSnapOrientation";
                        DocumentType rotDoc = rotSettings.documentType;
                        int rotDefault = CaptureSettings.getDefaultValue(rotKey, rotDoc);
                        int rotMode = rotSettings.getClampedInt(rotKey, 0, 4, rotDefault);

                        // Uses the same portrait-and-mode-2-or-3 test as rotate90: the preview
                        // rotation is 1 in that case and 2 otherwise.
                        int previewRotation = 2;
                        if ((ctx.getResources().getConfiguration().orientation == 1) &&
                                ((rotMode == 3) || (rotMode == 2))) {
                            previewRotation = 1;
                        }

                        int screenOrientation = ctx.getResources().getConfiguration().orientation;

                        // Both are set before detection and analysis, so this frame is processed
                        // with the current screen rotation.
                        analyzer.setCaptureSide(barcodeRotationSteps);
                        previewHandler.setOrientation(screenOrientation, previewRotation);

                        // Barcode detection
                        if (lastResult.name.isEmpty()) {
                            boolean barcodeFound = false;

                            if (scanState.enabled) {
                                byte[] frameBytes = yuvData;
                                int frameFormat = rollSign;

                                // JPEG frames are decoded and handed over as a pixel buffer
                                if (frameFormat == ImageFormat.JPEG) {
                                    Bitmap bmp = BitmapFactory.decodeByteArray(
                                            yuvData, 0, yuvData.length);
                                    ByteBuffer rgbaBuffer = YuvConverter.toRgbaBuffer(bmp);
                                    bmp.recycle();
                                    frameBytes = rgbaBuffer.array();
                                }

                                // Map the frame format to the detector's format codes
                                int miSnapFormat;
                                // NV21 (17) becomes 4 and JPEG (256) becomes 5. Any other value
                                // from 0 to 5 passes through unchanged, and anything outside that
                                // range, for example 42, becomes -1.
                                if (frameFormat == ImageFormat.NV21) {
                                    miSnapFormat = 4;
                                } else if (frameFormat == ImageFormat.JPEG) {
                                    miSnapFormat = 5;
                                } else if (frameFormat < 0 || frameFormat > 5) {
                                    miSnapFormat = -1;
                                } else {
                                    miSnapFormat = frameFormat;
                                }

                                int detectedType = scanState.scienceEngine.DetectBarcode(
                                        frameBytes, width, height, miSnapFormat);
                                // Only detector codes of 500 or above count as a barcode.
                                barcodeFound = (detectedType >= 500);
                            }

                            if (barcodeFound) {
                                // The reader works on the original frame bytes, not the RGBA copy.
                                // A read whose text is not "SuccessPDF417" leaves lastResult
                                // empty, so detection tries again on the next frame.
                                CapturePayload decoded = previewHandler.read(yuvData, width, height);
                                if (decoded.text != null && decoded.text.equals("SuccessPDF417")) {
                                    lastResult = decoded;
                                    EventTracker.getInstance().track("DB");
                                }
                            }
                        }

                        // Document analysis
                        AnalysisResult result = analyzer.analyzeWithBusyGuard(yuvData, width, height, rollSign);

                        // Orientation 0 marks a frame as ready for capture. With the 1000 ms
                        // window, a first ready frame at t=10000 starts the window and is
                        // downgraded to 5. A ready frame at t=10600 is also downgraded, because
                        // 600 < 1000. A ready frame at t=11000 stays 0 and triggers capture.
                        boolean needsCameraCheck = result.orientation == 0;
                        if (needsCameraCheck) {
                            if (lastCaptureTime == 0 && timeoutMillis > 0) {
                                lastCaptureTime = System.currentTimeMillis();
                                result.orientation = 5;
                            } else if (System.currentTimeMillis() - lastCaptureTime < timeoutMillis) {
                                result.orientation = 5;
                            }
                        }

                        // Every orientation except 2, including the ready and downgraded cases, is
                        // mapped for the current rotation and camera facing, then posted for the
                        // UI.
                        if (result.orientation != 2) {
                            boolean useFrontCamera = false;
                            // The front-camera setting is read within 0 to 1, so only the value 1
                            // selects the front camera.
                            useFrontCamera = (1 == settings.getClampedInt(
                                    "MiSnapUseFrontCamera", 0, 1,
                                    CameraCaptureSettings.resolveValue(
                                            "MiSnapUseFrontCamera", settings.documentType)));

                            boolean isPortrait = false;
                            // rollAngle 1 or 9 counts as portrait and a pitch of 180 or more
                            // counts as flipped; computeRotation combines these with the camera
                            // facing.
                            if (1 == rollAngle || 9 == rollAngle) {
                                isPortrait = true;
                            }

                            boolean isFlipped = false;
                            if (pitch >= 180) {
                                isFlipped = true;
                            }

                            int rotationAngle = BitmapUtils.computeRotation(
                                    isFlipped, isPortrait, useFrontCamera);

                            PointTransform.rotateAndFlip(result, rotationAngle, width, height, useFrontCamera);
                            org.greenrobot.eventbus.EventBus.getDefault().post(result);
                        }

                        // The capture path. It is reached only after the hold-off window, and
                        // result has already gone through rotateAndFlip above because 0 is not 2.
                        if (result.orientation == 0) {
                            int imageQuality = settings.getClampedInt("MiSnapImageQuality", 0, 100,
                                    CaptureSettings.getDefaultValue("MiSnapImageQuality", settings.documentType));

                            // The longest side of the output image is read within 300 to 5500
                            // pixels.
                            int maxImageHeightWidth = settings.getClampedInt("MiSnapMaxImageHeightAndWidth",
                                    300, 5500,
                                    CaptureSettings.getDefaultValue("MiSnapMaxImageHeightAndWidth", settings.documentType));

                            boolean useFrontCamera = false;
                            useFrontCamera = (1 == settings.getClampedInt(
                                    "MiSnapUseFrontCamera", 0, 1,
                                    CameraCaptureSettings.resolveValue(
                                            "MiSnapUseFrontCamera", settings.documentType)));
                            boolean isPortrait = false;

                            if (1 == rollAngle || 9 == rollAngle) {
                                isPortrait = true;
                            }
                            boolean isFlipped = pitch >= 180 ? true : false;
                            int rotationAngle = BitmapUtils.computeRotation(isFlipped, isPortrait, useFrontCamera);
                            // With isStallDevice false, this path tracks "MT" and encodes through
                            // the NV21 branch below.
                            boolean isStallDevice = false;

                            byte[] outputJpeg;
                            if (!isStallDevice) {
                                EventTracker.getInstance().track("MT");
                            } else {
                                EventTracker.getInstance().track("ST");
                            }
                            // rollAngle 0 gives "DL", 1 "PU", 8 "DR" and 9 "PD"; any other value
                            // keeps "DL".
                            String pitchCode = "DL";
                            if (rollAngle == 0) {
                                pitchCode = "DL";
                            } else if (rollAngle == 1) {
                                pitchCode = "PU";
                            } else if (rollAngle == 8) {
                                pitchCode = "DR";
                            } else if (rollAngle == 9) {
                                pitchCode = "PD";
                            }
                            EventTracker.getInstance().track(pitchCode);

                            // accepting is cleared first so queued tasks and later callbacks
                            // return before using the released objects. After shutdown, submit
                            // throws RejectedExecutionException, which the callbacks catch, while
                            // this running task still finishes.
                            accepting = false;
                            executor.shutdown();
                            analyzer.release();
                            previewHandler.reset();
                            scanState.enabled = false;
                            scanState.scienceEngine = null;

                            if (isStallDevice) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(result);
                                Bitmap bmp = BitmapFactory.decodeByteArray(yuvData, 0, yuvData.length);
                                Bitmap processed = BitmapUtils.scaleAndRotate(bmp, maxImageHeightWidth, rotationAngle);
                                outputJpeg = BitmapUtils.compressToJpeg2(processed, imageQuality);
                            } else {
                                // The NV21 bytes are compressed to JPEG and decoded to a Bitmap.
                                // It is then scaled to the maximum side, rotated by rotationAngle
                                // and recompressed at imageQuality.
                                byte[] jpegIntermediate = BitmapUtils.compressNv21ToJpeg(
                                        yuvData, width, height);
                                Bitmap bmp = BitmapFactory.decodeByteArray(
                                        jpegIntermediate, 0, jpegIntermediate.length);
                                Bitmap processed = BitmapUtils.scaleAndRotate(bmp, maxImageHeightWidth, rotationAngle);
                                outputJpeg = BitmapUtils.compressToJpeg2(processed, imageQuality);
                            }

                            // The JPEG and the mapped corners come from this frame; the barcode
                            // name and bytes come from whatever lastResult holds.
                            resultQueue.setValue(new CaptureResult2(
                                    outputJpeg, result.fourCorners, lastResult.name, lastResult.imageBytes));
                        }
                    } finally {
                        processing = false;
                    }
                }
            });
        } catch (RejectedExecutionException ignored) {
            // Executor shutting down, skip frame
        }
    }

    /**
     * Processes a still image. Unlike onFrameReady, it ignores processing and finishes the capture
     * whatever the analysis result. orientation and quality play the roles of rollAngle and pitch.
     */
    @Override
    public final void onRowReady(final byte[] rowData, final int width, final int height,
                                 final int orientation, final int quality) {
        if (!accepting) {
            return;
        }
        try {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    if (!accepting) {
                        return;
                    }
                    // The returned orientation is not checked; its corners go straight into the
                    // final result.
                    AnalysisResult result = analyzer.analyze(rowData);

                    int imageQuality = settings.getClampedInt("MiSnapImageQuality", 0, 100,
                            CaptureSettings.getDefaultValue("MiSnapImageQuality", settings.documentType));

                    int maxImageHeightWidth = settings.getClampedInt("MiSnapMaxImageHeightAndWidth",
                            300, 5500,
                            CaptureSettings.getDefaultValue("MiSnapMaxImageHeightAndWidth", settings.documentType));

                    boolean useFrontCamera = false;
                    useFrontCamera = (1 == settings.getClampedInt(
                            "MiSnapUseFrontCamera", 0, 1,
                            CameraCaptureSettings.resolveValue(
                                    "MiSnapUseFrontCamera", settings.documentType)));
                    boolean isPortrait = false;

                    if (1 == orientation || 9 == orientation) {
                        isPortrait = true;
                    }
                    boolean isFlipped = quality >= 180 ? true : false;

                    int rotationAngle = BitmapUtils.computeRotation(isFlipped, isPortrait, useFrontCamera);

                    // Fixed to true, so this path tracks "ST" and decodes rowData directly as an
                    // encoded image.
                    boolean isStallDevice = true;

                    byte[] outputJpeg;
                    if (!isStallDevice) {
                        EventTracker.getInstance().track("MT");
                    } else {
                        EventTracker.getInstance().track("ST");
                    }
                    String pitchCode = "DL";
                    if (orientation == 0) {
                        pitchCode = "DL";
                    } else if (orientation == 1) {
                        pitchCode = "PU";
                    } else if (orientation == 8) {
                        pitchCode = "DR";
                    } else if (orientation == 9) {
                        pitchCode = "PD";
                    }
                    EventTracker.getInstance().track(pitchCode);

                    // The same shutdown order as the frame path, so queued frame tasks stop before
                    // they reach the released analyzer.
                    accepting = false;
                    executor.shutdown();
                    analyzer.release();
                    previewHandler.reset();
                    scanState.enabled = false;
                    scanState.scienceEngine = null;

                    if (isStallDevice) {
                        // The result is posted as returned by the analyzer, without the
                        // rotateAndFlip mapping that the frame path applies.
                        org.greenrobot.eventbus.EventBus.getDefault().post(result);
                        Bitmap bmp = BitmapFactory.decodeByteArray(rowData, 0, rowData.length);
                        Bitmap processed = BitmapUtils.scaleAndRotate(bmp, maxImageHeightWidth, rotationAngle);
                        outputJpeg = BitmapUtils.compressToJpeg2(processed, imageQuality);
                    } else {
                        byte[] jpegIntermediate = BitmapUtils.compressNv21ToJpeg(
                                rowData, width, height);
                        Bitmap bmp = BitmapFactory.decodeByteArray(
                                jpegIntermediate, 0, jpegIntermediate.length);
                        Bitmap processed = BitmapUtils.scaleAndRotate(bmp, maxImageHeightWidth, rotationAngle);
                        outputJpeg = BitmapUtils.compressToJpeg2(processed, imageQuality);
                    }

                    // Delivers the still's JPEG with any barcode stored earlier by frame
                    // processing.
                    resultQueue.setValue(new CaptureResult2(
                            outputJpeg, result.fourCorners, lastResult.name, lastResult.imageBytes));
                }
            });
        } catch (RejectedExecutionException ignored) {
            // Executor shutting down, skip row
        }
    }
}
