// Stand-in for the ReadID OCR engine (nl.galtatia.ocr.engine, not served by any registry): the
// engine is set up once per process with the application context before MRZ scanning starts.
// Each MRZOCRView scan builds an engine instance for its camera frame geometry and feeds it the
// preview frames. The real recognizer is native code that no registry serves: this stand-in finds
// no machine readable zone in any frame (processFrame gives null, hasSeenMRZ false) and keeps the
// overlay empty.
package nl.galtatia.ocr.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.renderscript.RSRuntimeException;
import android.util.Pair;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class OCREngine {
    private static volatile Context appContext;

    /** How hard the engine tries to read an MRZ; the order matches the ReadID UI configuration's. */
    public enum Diligence {
        LOW(0),
        MEDIUM(1),
        HIGH(2);

        private final int value;

        Diligence(int value) {
            this.value = value;
        }

        /** The value logged with the OCR configuration. */
        public Integer getValue() {
            return value;
        }
    }

    /** Receives RenderScript errors of the engine's image processing. */
    public interface RSErrorHandler {
        void onError(RSRuntimeException e);
    }

    private final int frameWidth;
    private final int frameHeight;
    private final int frameRotation;
    private final int rotation;
    private List<Pair<Integer, Integer>> allowedSizes;
    private Diligence diligence;
    private RSErrorHandler rsErrorHandler;
    private boolean released;
    private TextureView lastOverlay;

    /**
     * An engine for camera frames of the given size and rotation. Allowed sizes are the MRZ shapes
     * (line count, line width) to look for.
     */
    public OCREngine(Context context, int frameWidth, int frameHeight, int frameRotation, int rotation,
                     List<Pair<Integer, Integer>> allowedSizes, Diligence diligence) {
        if (context != null) {
            init(context);
        }
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.frameRotation = frameRotation;
        this.rotation = rotation;
        this.allowedSizes = allowedSizes;
        this.diligence = diligence;
    }

    /** Sets the engine up; later calls only refresh the context kept. */
    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The ICAO 9303 MRZ shapes: TD1 (3 x 30), TD2 (2 x 36) and TD3 (2 x 44). */
    public static List<Pair<Integer, Integer>> getDefaultAllowedSizes() {
        return new ArrayList<>(Arrays.asList(new Pair<>(3, 30), new Pair<>(2, 36), new Pair<>(2, 44)));
    }

    /** Version of the native OCR core; this stand-in has none. */
    public static String getCoreVersionName() {
        return "stand-in";
    }

    /** Version of the OCR engine library. */
    public static String getVersionName() {
        return "stand-in";
    }

    public void setRSErrorHandler(RSErrorHandler rsErrorHandler) {
        this.rsErrorHandler = rsErrorHandler;
    }

    public void setAllowedSizes(List<Pair<Integer, Integer>> allowedSizes) {
        this.allowedSizes = allowedSizes;
    }

    public void setDiligence(Diligence diligence) {
        this.diligence = diligence;
    }

    /**
     * Looks for the MRZ in one camera frame (NV21, frameWidth x frameHeight). Without a recognizer
     * no frame yields one: always null.
     */
    public OCRResult processFrame(byte[] frame) {
        if (released) {
            throw new IllegalStateException("engine released");
        }
        return null;
    }

    /** Whether the last frame showed an MRZ; never, for the stand-in. */
    public boolean hasSeenMRZ() {
        return false;
    }

    /** Puts the MRZ's box in the last frame into rect; empty when none was seen. */
    public void getMRZBox(Rect rect) {
        rect.setEmpty();
    }

    /** The crop of the MRZ of the last recognised frame, or null when there is none. */
    public Bitmap getMRZBitmap() {
        return null;
    }

    /**
     * Draws what was found in the last frame (character boxes, the MRZ box, letters) onto the
     * transparent overlay. Nothing is found by the stand-in, so the overlay is cleared.
     */
    public void drawOverlayOn(TextureView overlay, boolean showBoxes, int boxColor, boolean showOverallBox,
                              int overallBoxColor, boolean showLetters, int letterColor) {
        lastOverlay = overlay;
        clear(overlay);
    }

    /** Clears the overlay the engine last drew on. */
    public void clearOverlay() {
        clear(lastOverlay);
    }

    /** Frees the engine; it processes no frame afterwards. */
    public void release() {
        released = true;
        rsErrorHandler = null;
        lastOverlay = null;
    }

    private static void clear(TextureView overlay) {
        if (overlay == null || !overlay.isAvailable()) {
            return;
        }
        Canvas canvas = overlay.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            overlay.unlockCanvasAndPost(canvas);
        }
    }
}
