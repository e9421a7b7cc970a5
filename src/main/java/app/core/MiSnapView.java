/*
 * Overlay view for a camera document-capture screen. The constructor builds settings from JSON
 * params, then picks the hint priority list, frame drawable and title from the document type
 * prefix. It then registers on EventBus. Three handlers react to events. AnalysisResult events,
 * taken only in fixed capture, map detected corners into view pixels and pick the first hint that
 * passes a set of filters. IntentPayload delivers the captured picture that onDraw paints. IntPair
 * fades in the smart hint. start() must run after construction because it looks up views and
 * animations the handlers use, and release() cancels all handler callbacks, unregisters from
 * EventBus and drops views and bitmaps.
 */
package app.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.miteksystems.misnap.misnapworkflow_UX2.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MiSnapView extends ToolbarBinding3 {
    /**
     * Hint flagged persistent. onEventMainThread skips it whenever both the corner-confidence and
     * minimum-padding warnings are present.
     */
    final class PersistentHint extends Hint {
        PersistentHint(AnalysisResult.ImageWarning warning, int messageResId) {
            super(warning, messageResId);
            this.persistent = true;
        }
    }

    /**
     * Pairs an analyzer warning with the string shown for it. The corner-confidence entry is given
     * 0 as its resource id.
     */
    protected class Hint {
        int messageResId;
        boolean persistent;
        AnalysisResult.ImageWarning warning;

        public Hint(AnalysisResult.ImageWarning warning, int messageResId) {
            this.warning = warning;
            this.messageResId = messageResId;
            this.persistent = false;
        }

        /**
         * Stops and hides the hint text, then detaches the listener from hintAnim so its end
         * callback can no longer reschedule hideRunnable. Each step swallows exceptions so callers
         * such as release and resetFrame keep going.
         */
        final void hide() {
            try {
                if (MiSnapView.this.hintText != null) {
                    MiSnapView.this.hintText.clearAnimation();
                    MiSnapView.this.hintText.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ignored) {
            }

            try {
                if (MiSnapView.this.hintAnim != null) {
                    MiSnapView.this.hintAnim.setAnimationListener(null);
                }

                MiSnapView.this.postInvalidate();
            } catch (Exception ignored) {
            }

        }
    }

    private ProgressDialog progressDialog;
    /**
     * Corners of the latest detected document, scaled into view pixels by onEventMainThread.
     * animRunnable scales copies of these and never changes the list itself.
     */
    List<Point> animFrom = new ArrayList<>();
    private Point animCenter = new Point();
    /**
     * Pulse step. Scale is 1 − (1 − |300 − elapsed| / 300) × 0.1. At 0 ms it is 1.0, at 150 ms
     * 0.95, at 300 ms about 0.9, and back toward 1.0 near 600 ms. From 600 ms on it stays 1.0.
     */
    private final Runnable animRunnable = new Runnable() {
        public final void run() {
            long duration = System.currentTimeMillis() - animStartTime;
            // The step reposts itself first. Once 600 ms have passed, the removeCallbacks below
            // cancels that repost, so the final frame is drawn at scale 1.0 and the loop ends.
            handler.postDelayed(getAnimRunnable(MiSnapView.this), 70L);
            MiSnapView.this.animating = true;
            float progress = Math.abs(Math.abs(300L - duration) / 300.0F);
            float scale = 1.0F;
            if (duration < 600L) {
                scale = 1.0F - (1.0F - progress) * 0.100000024F;
            } else {
                handler.removeCallbacks(getAnimRunnable(MiSnapView.this));
            }

            MiSnapView.this.overlayPoints = scalePoints(MiSnapView.this, MiSnapView.this.animFrom, scale);
            postInvalidate();
        }
    };
    /**
     * Reference time that animRunnable subtracts from the current clock to get elapsed
     * milliseconds.
     */
    long animStartTime;
    /**
     * While true, onDraw strokes the overlay polygon. resetState clears it, and so does the black
     * placeholder fill in onDraw.
     */
    boolean animating;

    /**
     * Scaled, and in forced landscape rotated, frame image built by loadFrameImage. release drops
     * the reference.
     */
    Bitmap frameBitmap;
    private Point centerPoint = null;
    /**
     * Raw corner coordinates from the latest AnalysisResult, in preview pixels, in the order the
     * analyzer supplied them.
     */
    int[] cornerA;
    int[] cornerB;
    int[] cornerC;
    int[] cornerD;
    private DocumentType documentInfo;
    final boolean enabled = true;
    int displayRotation;
    /**
     * Two-corner rectangle from updateFrame, in view pixels. onDraw outlines it only while the
     * glare hint text is visible.
     */
    Rect frameRect;
    private boolean frameEnabled;
    Paint framePaint;
    /**
     * Message id of the last text hint started. onDraw compares it with the glare message to
     * decide whether to outline frameRect.
     */
    int hintStringId;
    /**
     * Set when a text hint animation starts and cleared only by hideRunnable or resetState. While
     * it is set, onEventMainThread returns before starting another hint.
     */
    boolean hintCooldown;
    Bitmap decodedPicture;
    /**
     * Handler bound to the constructing thread's looper. release cancels every runnable posted
     * through it in one call.
     */
    Handler handler = new Handler();
    /**
     * Ends the hint cooldown. HintAnimationListener schedules it after each hint animation ends.
     * onEvent removes it, so after a capture the cooldown never ends.
     */
    final Runnable hideRunnable = new Runnable() {
        public final void run() {
            MiSnapView.this.hintCooldown = false;
        }
    };
    /**
     * Once true, refreshDisplayRotation ignores orientation samples. onEvent sets it when a
     * picture arrives.
     */
    private boolean captured;
    /**
     * Order is priority. onEventMainThread takes the first entry that survives its filters, so
     * moving an entry changes which hint wins.
     */
    protected List<Hint> hints = new ArrayList<>(12);
    /**
     * Hint chosen by the most recent analysis result. release and resetFrame hide it.
     */
    protected Hint activeGuidance;
    ImageButton closeButton;
    /**
     * Loaded by setupViews. fadeInAnim's duration also sets when showSmartHint posts
     * ResetRunnable.
     */
    Animation fadeOutAnim;
    Animation fadeInAnim;
    /**
     * Pulse animation for the text hint. Its listener is replaced for each new hint and cleared by
     * Hint.hide.
     */
    Animation hintAnim;
    CameraCaptureSettings session;
    ImageView imageView;
    /**
     * Posts the centering instruction as a Status2 event at most once. hintDisplayed blocks
     * repeats until resetState clears it.
     */
    Runnable hintRunnable = new Runnable() {
        public final void run() {
            if (!MiSnapView.this.hintDisplayed) {
                Spanned text = Html.fromHtml(getContext().getString(getHintTextRes()));

                EventBus.getDefault().post(new Status2(text.toString()));
                MiSnapView.this.hintDisplayed = true;
            }

        }
    };
    HintTextView hintView;
    boolean hasPicture;
    boolean hintDisplayed;
    /**
     * True from the start of the smart hint fade-in until something resets it. It blocks both new
     * text hints and a second showSmartHint.
     */
    boolean hintShowing;
    private OrientationEventListener orientationListener;
    List<Point> overlayPoints;
    /**
     * Snaps the overlay to an unscaled copy of targetPoints and turns drawing on. targetPoints
     * must hold at least four points, since scalePoints reads four.
     */
    private final Runnable settleRunnable = new Runnable() {
        public final void run() {
            MiSnapView.this.animating = true;
            MiSnapView.this.overlayPoints = scalePoints(MiSnapView.this, MiSnapView.this.targetPoints, 1.0F);
            postInvalidate();
        }
    };
    MiSnapConfig config;
    MiSnapParams viewfinderSettings;
    /**
     * Starts true, so the constructor schedules the ID card back smart hint. clearFirstRun turns
     * it off.
     */
    boolean firstRun = true;

    boolean showFrame;
    TextView titleText;
    List<Point> targetPoints = new ArrayList<>();
    /**
     * Camera preview size in pixels, swapped for portrait by loadPreviewSize. These are the
     * divisors when preview coordinates are mapped to view pixels.
     */
    int previewHeight;
    /**
     * Current view size in pixels, set by setPreviewSize or resetFrame. It is the numerator of the
     * preview-to-view scale.
     */
    private float viewHeight;
    int previewWidth;
    private float viewWidth;
    androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Bytes of the captured picture. onDraw decodes them lazily into decodedPicture.
     */
    byte[] pictureBytes;
    TextView hintText;
    /**
     * Reused by drawOverlay. It is reset before each draw so old polygons do not accumulate.
     */
    Path overlayPath;

    public MiSnapView(Context context) {
        super(context);
    }

    public MiSnapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MiSnapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the settings objects from params and inflates the overlay layout. It then configures
     * the stroke paint, fills the hint table and sets the title. closeButton must be found here,
     * before the final setOnClickListener call that depends on it.
     */
    private MiSnapView(Context context, AttributeSet attrs, JSONObject params, OnClickListener listener) {
        super(context, attrs, 0);
        this.session = new CameraCaptureSettings(params);
        this.viewfinderSettings = new MiSnapParams(params);
        this.config = new MiSnapConfig(params);
        this.frameEnabled = this.config.isFrameEnabled();
        this.captured = false;
        this.documentInfo = new DocumentType(this.config.getDocumentTypeName());

        inflate(context, R.layout.misnap_overlay_view, this);
        // Layout containers skip onDraw by default. Clearing this flag is what lets the frame,
        // captured picture and overlay be painted.
        this.setWillNotDraw(false);
        this.closeButton = (ImageButton)this.findViewById(R.id.misnap_close_button);
        this.toolbar = (androidx.appcompat.widget.Toolbar)this.findViewById(R.id.misnap_title_bar);

        this.postInvalidate();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. Stroke style with round joins, caps and a corner path
        // effect gives the overlay polygon rounded corners.
        this.framePaint = new Paint(1);
        this.framePaint.setDither(true);
        this.framePaint.setStyle(Paint.Style.STROKE);
        this.framePaint.setStrokeJoin(Paint.Join.ROUND);
        this.framePaint.setStrokeCap(Paint.Cap.ROUND);
        this.framePaint.setPathEffect(new CornerPathEffect(this.config.getCornerRadius()));
        this.framePaint.setAntiAlias(true);
        this.framePaint.setStrokeWidth(this.config.getStrokeWidth());
        this.framePaint.setColor(this.config.getStrokeColor());
        this.overlayPath = new Path();
        // Passports rank WRONG_DOCUMENT second, after glare. Other types rank it after the
        // brightness entries, and its text there depends on the check side.
        if(this.documentInfo.type.startsWith("PASSPORT")) {
            this.hints.add(new Hint(AnalysisResult.ImageWarning.GLARE, R.string.misnap_hint_glare));
            this.hints.add(new Hint(AnalysisResult.ImageWarning.WRONG_DOCUMENT, R.string.misnap_hint_wrong_document));
            this.hints.add(new PersistentHint(AnalysisResult.ImageWarning.LOW_CONTRAST, R.string.misnap_hint_low_contrast));
            this.hints.add(new PersistentHint(AnalysisResult.ImageWarning.BUSY_BACKGROUND, R.string.misnap_hint_busy_background));
            this.hints.add(new Hint(AnalysisResult.ImageWarning.ROTATION_ANGLE, R.string.misnap_hint_angle));
            this.hints.add(new Hint(AnalysisResult.ImageWarning.MAX_SKEW_ANGLE, R.string.misnap_hint_angle));
            this.hints.add(new Hint(AnalysisResult.ImageWarning.HORIZONTAL_MINFILL, R.string.misnap_hint_get_closer));
            this.hints.add(new Hint(AnalysisResult.ImageWarning.MIN_PADDING, R.string.misnap_hint_move_back));
            this.hints.add(new Hint(AnalysisResult.ImageWarning.MAX_BRIGHTNESS, R.string.misnap_hint_too_bright));
            this.hints.add(new Hint(AnalysisResult.ImageWarning.MIN_BRIGHTNESS, R.string.misnap_hint_too_dark));
            this.hints.add(new Hint(AnalysisResult.ImageWarning.SHARPNESS, R.string.misnap_hint_hold_steady));
            this.hints.add(new Hint(AnalysisResult.ImageWarning.FOUR_CORNER_CONFIDENCE, 0));
        } else {
            this.hints.add(new Hint(AnalysisResult.ImageWarning.GLARE, R.string.misnap_hint_glare));
            this.hints.add(new PersistentHint(AnalysisResult.ImageWarning.LOW_CONTRAST, R.string.misnap_hint_low_contrast));
            this.hints.add(new PersistentHint(AnalysisResult.ImageWarning.BUSY_BACKGROUND, R.string.misnap_hint_busy_background));
            this.hints.add(new Hint(AnalysisResult.ImageWarning.ROTATION_ANGLE, R.string.misnap_hint_angle));
            this.hints.add(new Hint(AnalysisResult.ImageWarning.MAX_SKEW_ANGLE, R.string.misnap_hint_angle));
            this.hints.add(new Hint(AnalysisResult.ImageWarning.HORIZONTAL_MINFILL, R.string.misnap_hint_get_closer));
            this.hints.add(new Hint(AnalysisResult.ImageWarning.MIN_PADDING, R.string.misnap_hint_move_back));
            this.hints.add(new Hint(AnalysisResult.ImageWarning.MAX_BRIGHTNESS, R.string.misnap_hint_too_bright));
            this.hints.add(new Hint(AnalysisResult.ImageWarning.MIN_BRIGHTNESS, R.string.misnap_hint_too_dark));
            int wrongDocRes;
            // Non-check types get the generic wrong-document text. For a check, a type name
            // starting with CheckBack selects the back text, and any other check type selects the
            // front text.
            if (!this.documentInfo.isCheck()) {
                wrongDocRes = R.string.misnap_hint_wrong_document;
            } else if (!this.documentInfo.type.startsWith("CheckBack")) {
                wrongDocRes = R.string.misnap_hint_wrong_check_front;
            } else {
                wrongDocRes = R.string.misnap_hint_wrong_check_back;
            }
            this.hints.add(new Hint(AnalysisResult.ImageWarning.WRONG_DOCUMENT, wrongDocRes));
            this.hints.add(new Hint(AnalysisResult.ImageWarning.SHARPNESS, R.string.misnap_hint_hold_steady));
            this.hints.add(new Hint(AnalysisResult.ImageWarning.FOUR_CORNER_CONFIDENCE, 0));
        }

        // Must follow the session setup above, because the front-camera flag decides which stored
        // preview size is read.
        this.loadPreviewSize();
        // Registers the Subscribe handlers below. release unregisters them.
        EventBus.getDefault().register(this);

        // Posts a label event whose text is the first 3 chars that decryptString produces from two
        // ints.
        EventBus.getDefault().post(new ObfuscatedLabel(decryptString(new int[] {-290358742, 724480265}, 3).intern()));
        byte titleRes;
        // titleRes only records the branch: 38 for passports and 4 for everything else. Only the
        // value 4 lets ID card types choose a specific title, so passports keep the generic
        // document title.
        if (this.documentInfo.type.startsWith("PASSPORT")) {
            titleRes = 38;
        } else {
            titleRes = 4;
        }

        int bound = R.string.misnap_title_document;
        if (titleRes == 4) {
            if (this.documentInfo.type.startsWith("ID_CARD_FRONT")) {
                counterA = (counterB + 107) % 128;
                bound = R.string.misnap_title_id_card_front;
            } else if (this.documentInfo.type.startsWith("ID_CARD_BACK")) {
                bound = R.string.misnap_title_id_card_back;
            }
        }
        this.toolbar.setTitle(bound);

        int firstRunFlag;
        if (this.firstRun) {
            firstRunFlag = 1;
        } else {
            firstRunFlag = 0;
        }

        // Applies only to ID card backs while firstRun is still true. Once layout completes it
        // shows the smart hint layout and posts a Status2 event for it. HideViewRunnable then runs
        // after the smart-hint update period, clamped to 0–90000 ms.
        if (firstRunFlag == 1 && this.documentInfo.type.startsWith("ID_CARD_BACK")) {
            this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public final void onGlobalLayout() {
                    // The listener is removed first, so the hint layout is shown on the first
                    // layout pass only and not on every relayout.
                    MiSnapView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    View uiView = MiSnapView.this.findViewById(R.id.misnap_smart_hint_layout);
                    uiView.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new Status2(R.id.misnap_smart_hint_layout));
                    HideViewRunnable hideView = new HideViewRunnable(MiSnapView.this, uiView);
                    MiSnapConfig pc1 = MiSnapView.this.config;
                    uiView.postDelayed(hideView, pc1.getClampedInt("MiSnapSmartHintUpdatePeriod", 0, 90000, MiSnapConfig.getDefaultValue("MiSnapSmartHintUpdatePeriod", pc1.documentType)));
                }
            });
        }

        this.setOnClickListener(listener);
    }

    public MiSnapView(Context context, JSONObject params, OnClickListener listener) {
        this(context, null, params, listener);
    }

    /**
     * Static accessor that lets animRunnable post and cancel itself through the same instance.
     */
    static Runnable getAnimRunnable(MiSnapView pl) {
        counterA = (counterB + 99) % 128;

        return pl.animRunnable;
    }

    /**
     * Strokes overlayPoints as a closed polygon. With fewer than four points, or none, it draws a
     * zero-length path at the origin, which shows nothing.
     */
    private void drawOverlay(Canvas canvas) {
        List corners = this.overlayPoints;
        this.overlayPath.reset();
        if ((corners != null) && corners.size() > 3) {
            int step = counterA + 7;
            counterB = step % 128;
            int head;
            if (step % 2 == 0) {
                this.overlayPath.moveTo(((Point) corners.get(0)).x, ((Point) corners.get(0)).y);
                head = 1;
            } else {
                this.overlayPath.moveTo(((Point) corners.get(0)).x, ((Point) corners.get(0)).y);
                head = 1;
            }

            while (head < corners.size()) {
                counterB = (counterA + 107) % 128;
                this.overlayPath.lineTo(((Point) corners.get(head)).x, ((Point) corners.get(head)).y);

                ++head;
                counterB = (counterA + 91) % 128;
            }

            this.overlayPath.close();
        } else {
            this.overlayPath.moveTo(0.0F, 0.0F);
            this.overlayPath.lineTo(0.0F, 0.0F);
        }

        canvas.drawPath(this.overlayPath, this.framePaint);
    }

    /**
     * Runs for every orientation sample. It invalidates only when the capture orientation differs
     * from the stored value, and it stops tracking once a picture has been captured.
     */
    static void refreshDisplayRotation(MiSnapView view) {
        if (!view.captured) {
            counterB = (counterA + 87) % 128;
            int rotation = CaptureBroadcaster.getCaptureOrientation(view.getContext());
            if (rotation != view.displayRotation) {
                view.displayRotation = rotation;
                view.postInvalidate();
            }
        }
        counterB = (counterA + 63) % 128;
    }

    /**
     * Scales the document frame drawable to a per-mille fill of one view dimension while keeping
     * its aspect ratio. In forced landscape it then rotates the image 90 degrees, and finally it
     * shows the result in imageView.
     */
    private void loadFrameImage(int left, int top) {
        int widthViewportFrame;
        int widthViewport;

        Bitmap image = BitmapFactory.decodeResource(this.getResources(), this.getDocumentIconRes());
        if (image != null) {
            counterB = (counterA + 37) % 128;
            // The image will be rotated in forced landscape, so its width is sized against the
            // view height (top) instead of the view width.
            if (this.useLandscape()) {
                widthViewportFrame = this.getViewfinderFill();
                counterB = (counterA + 95) % 128;
                widthViewport = top;
            } else if (this.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                counterA = (counterB + 85) % 128;
                // Portrait uses its own fill setting, clamped to 400–1000 with a default of 875.
                widthViewportFrame = this.viewfinderSettings.getClampedInt("MiSnapViewfinderMinHorizontalPortraitFill", 400, 1000, 875);
                widthViewport = left;
            } else {
                widthViewportFrame = this.getViewfinderFill();
                widthViewport = left;
            }

            // Fill is in thousandths. For example, a 1080-pixel width at 875 gives 1080 × 875 /
            // 1000 = 945 pixels.
            widthViewportFrame = (int) (((double) (widthViewport * widthViewportFrame / 1000)) * 1.0D);
            // Height follows in integer math. For example, a 400×250 image scaled to width 945
            // gets height 250 × 945 / 400 = 590.
            image = Bitmap.createScaledBitmap(image, widthViewportFrame, image.getHeight() * widthViewportFrame / image.getWidth(), true);
            counterA = (counterB + 73) % 128;

            this.frameBitmap = image;
            if (image != null) {
                if (this.useLandscape()) {
                    this.frameBitmap = BitmapUtils.rotateBitmap(this.frameBitmap, 90);
                }

                ImageView iv = this.imageView;
                if (iv != null) {
                    counterA = (counterB + 5) % 128;
                    iv.setImageBitmap(this.frameBitmap);
                }

                this.postInvalidate();
            }
        }

    }

    /**
     * Clears firstRun. The result is always false.
     */
    static boolean clearFirstRun(MiSnapView view) {
        counterA = (counterB + 121) % 128;
        view.firstRun = false;
        counterA = (counterB + 53) % 128;
        return false;
    }

    /**
     * Averages the first four points with a right shift by 2. For example, x values 0, 100, 100
     * and 0 give 50. One Point is reused, so each call overwrites the center returned by the
     * previous call.
     */
    private Point averageCenter(List<Point> corners) {
        counterA = (counterB + 41) % 128;

        if (this.centerPoint == null) {
            this.centerPoint = new Point();
        }
        this.centerPoint.x = ((corners.get(0).x + corners.get(1).x + corners.get(2).x + corners.get(3).x) >> 2);
        this.centerPoint.y = ((corners.get(0).y + corners.get(1).y + corners.get(2).y + corners.get(3).y) >> 2);
        Point center = this.centerPoint;
        counterB = (counterA + 5) % 128;
        return center;
    }

    /**
     * Each pass reads two ints and splits each into its high and low 16 bits as four chars. It
     * runs BlockCipher.cryptBlock on them with a copy of keyTable and writes the results at buffer
     * positions 2n to 2n+3. n advances by two per pass, so the input length must be even, and only
     * the first len chars are returned.
     */
    private static String decryptString(int[] encrypted, int len) {
        char[] block = new char[4];
        char[] buffer = new char[encrypted.length << 1];
        int[] key;
        // Cloned so that any change cryptBlock makes to the key stays within this call.
        key = (int[])keyTable.clone();

        for(int n = 0; n < encrypted.length; ++n) {
            block[0] = (char)(encrypted[n] >> 16);
            block[1] = (char)encrypted[n];
            block[2] = (char)(encrypted[n + 1] >> 16);
            block[3] = (char)encrypted[n + 1];
            BlockCipher.cryptBlock(block, key, false);
            buffer[n << 1] = block[0];
            buffer[(n << 1) + 1] = block[1];
            buffer[(n << 1) + 2] = block[2];
            buffer[(n << 1) + 3] = block[3];

            ++n;
            counterB = (counterA + 63) % 128;
        }

        return new String(buffer, 0, len);
    }

    /**
     * Copies the first four points, so the input is untouched. It stores their center in
     * animCenter and then moves each copy toward or away from that center by scale. For example,
     * with center (50,50), point (100,0) and scale 0.9, the point becomes (95,5).
     */
    static List scalePoints(MiSnapView pl, List in, float scale) {
        List out = new ArrayList();
        counterB = (counterA + 59) % 128;

        // clone the list of points
        for(int n = 0; n < 4; ++n) {
            Point original = (Point) in.get(n);
            Point cloned = new Point(original.x, original.y);
            out.add(cloned);

            counterB = (counterA + 29) % 128;
        }
        pl.animCenter = pl.averageCenter(out);

        // scale around the center
        Iterator iterator = out.iterator();
        counterA = (counterB + 31) % 128;

        while (iterator.hasNext()) {
            counterA = (counterB + 123) % 128;
            Point point = (Point) iterator.next();

            point.x = (int)((point.x - pl.animCenter.x) * scale + pl.animCenter.x);
            point.y = (int)((point.y - pl.animCenter.y) * scale + pl.animCenter.y);
        }

        return out;
    }

    static void enableHints() {
        int step = counterA + 65;
        counterB = step % 128;
        hintActive = step % 2 != 0;
        counterB = (counterA + 45) % 128;
    }

    /**
     * Maps a two-corner rectangle from preview to view pixels using separate x and y ratios. For
     * example, with preview 1920×1080 on a 960×540 view, corner (400,200) becomes (200,100). sort
     * then orders the rectangle so left ≤ right and top ≤ bottom, and getFrame decides whether
     * onDraw may outline it.
     */
    private void updateFrame(int[][] frameRectangle, boolean getFrame) {
        int[][] scaledFrame = new int[2][2];
        double scaleWidth = (double) this.viewWidth / this.previewWidth;
        double scaleHeight = (double) this.viewHeight / this.previewHeight;

        for(int n = 0; !(n >= 2); ++n) {
            scaledFrame[n][0] = (int)((double)frameRectangle[n][0] * scaleWidth);
            scaledFrame[n][1] = (int)((double)frameRectangle[n][1] * scaleHeight);
            counterB = (counterA + 43) % 128;
        }

        this.frameRect = new Rect(scaledFrame[0][0], scaledFrame[0][1], scaledFrame[1][0], scaledFrame[1][1]);
        this.frameRect.sort();
        this.showFrame = getFrame;
        this.postInvalidate();
        counterA = (counterB + 85) % 128;
    }

    /**
     * Chooses the frame drawable from the type prefix and from whether capture is fixed. ID card
     * front and back share one auto drawable. A non-positive id falls back to the generic document
     * frame.
     */
    private int getDocumentIconRes() {
        int id;
        if (this.documentInfo.type.startsWith("DRIVER_LICENSE")) {
            counterA = (counterB + 97) % 128;
            if (!this.session.isCaptureFixed()) {
                id = R.drawable.misnap_frame_license_auto;
                counterA = (counterB + 107) % 128;
            } else {
                id = R.drawable.misnap_frame_license_manual;
            }
        } else if (this.documentInfo.type.startsWith("ID_CARD_FRONT")) {
            if (this.session.isCaptureFixed()) {
                counterA = (counterB + 53) % 128;
                id = R.drawable.misnap_frame_id_front_manual;
            } else {
                id = R.drawable.misnap_frame_id_auto;
            }
        } else if (this.documentInfo.type.startsWith("ID_CARD_BACK")) {
            if (this.session.isCaptureFixed()) {
                id = R.drawable.misnap_frame_id_back_manual;
            } else {
                counterA = (counterB + 49) % 128;
                id = R.drawable.misnap_frame_id_auto;
            }
        } else if (this.documentInfo.type.startsWith("PASSPORT")) {
            if (!this.session.isCaptureFixed()) {
                id = R.drawable.misnap_frame_passport_auto;
                counterA = (counterB + 29) % 128;
            } else {
                id = R.drawable.misnap_frame_passport_manual;
            }
        } else {
            id = R.drawable.misnap_frame_document;
        }

        int idx;
        if (id > 0) {
            idx = id;
        } else {
            idx = R.drawable.misnap_frame_document;
        }

        return idx;
    }

    /**
     * True only when the orientation setting, clamped to 0–4, is 2 or 3 and the device is
     * currently in portrait. loadFrameImage then sizes against the view height and rotates the
     * image.
     */
    private boolean useLandscape() {
        int condition;
        MiSnapConfig tmp = this.config;

        condition = tmp.getClampedInt("MiSnapOrientation", 0, 4, CaptureSettings.getDefaultValue("MiSnapOrientation", tmp.documentType));

        boolean landscape = false;
        if(condition != 2 && this.config.getClampedInt("MiSnapOrientation", 0, 4, CaptureSettings.getDefaultValue("MiSnapOrientation", this.config.documentType)) != 3) {
            counterA = (counterB + 73) % 128;
        } else if (this.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            landscape = true;
        } else {
            counterA = (counterB + 73) % 128;
        }

        counterB = (counterA + 29) % 128;
        return landscape;
    }

    /**
     * Returns the fill in thousandths of the view dimension. ID documents get a fixed 610, and the
     * ID check runs first. Passports get 660. Other types use the configured value clamped to
     * 200–1000.
     */
    private int getViewfinderFill() {
        counterA = (counterB + 73) % 128;
        if (this.documentInfo.isIdDocument()) {
            counterA = (counterB + 11) % 128;
            return 610;
        }

        if (this.documentInfo.type.startsWith("PASSPORT")) {
            return 660;
        }

        return this.viewfinderSettings.getClampedInt("MiSnapViewfinderMinHorizontalFill", 200, 1000, MiSnapParams.defaultValue("MiSnapViewfinderMinHorizontalFill", this.viewfinderSettings.documentType));
    }

    /**
     * Clears every hint and animation flag so the next analysis result can start a hint
     * immediately. start and release both call it.
     */
    private void resetState() {
        counterB = (counterA + 55) % 128;
        this.hintShowing = false;
        this.animating = false;
        this.hintCooldown = false;
        this.hintDisplayed = false;

        if(this.hintText != null) {
            this.hintText.setVisibility(INVISIBLE);
            counterA = (counterB + 69) % 128;
        }

    }

    /**
     * ID card fronts and backs share the centering text. All other types use the document text.
     */
    final int getHintTextRes() {
        int res;

        if(this.documentInfo.type.startsWith("ID_CARD_FRONT")) {
            counterA = (counterB + 75) % 128;
            res = R.string.misnap_hint_center_id_card;
        } else if(this.documentInfo.type.startsWith("ID_CARD_BACK")) {
            res = R.string.misnap_hint_center_id_card;
        } else {
            res = R.string.misnap_hint_center_document;
        }

        counterB = (counterA + 69) % 128;
        return res;
    }

    /**
     * Hides the smart hint image and text only when both are on screen and hintShowing is false.
     * While a fade-in is still marked as running they stay visible.
     */
    public final void hideHintViews(boolean isSmartHint) {
        if (this.imageView != null && this.hintView != null && this.fadeOutAnim != null) {
            counterA = (counterB + 43) % 128;

            this.imageView.isShown();
            if (this.imageView.isShown() && this.hintView.isShown()) {
                counterB = (counterA + 47) % 128;
                if (!this.hintShowing) {
                    this.imageView.setVisibility(INVISIBLE);
                    this.hintView.setVisibility(INVISIBLE);
                    this.postInvalidate();
                }
            }
        }

        counterA = (counterB + 105) % 128;
    }

    /**
     * Teardown and the last call on this view. It stops orientation updates, resets flags, hides
     * the active hint, dismisses the dialog, cancels pending callbacks, unregisters from EventBus
     * and releases bitmaps. Afterwards hintText, imageView and closeButton are null, and
     * setOnClickListener requires closeButton.
     */
    public final void release() {
        this.postInvalidate();
        this.hintShowing = false;
        if (this.orientationListener != null) {
            this.orientationListener.disable();
            this.orientationListener = null;
        }

        this.resetState();
        if (this.activeGuidance != null) {
            this.activeGuidance.hide();
        }

        if (this.progressDialog != null) {
            counterA = (counterB + 9) % 128;
            this.progressDialog.dismiss();
        }

        // Passing null removes every pending runnable and message on this handler, including the
        // pulse, cooldown, layout and flush callbacks.
        this.handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            // The registration check plus the catch let a repeated release, or a failed
            // unregister, finish the rest of teardown.
            try {
                EventBus.getDefault().unregister(this);
            } catch (Exception ex) {}
        }

        if (this.frameBitmap != null) {
            this.frameBitmap = null;
        }
        ImageView iv;

        iv = this.imageView;
        if (iv != null) {
            counterB = (counterA + 101) % 128;

            iv.setImageResource(0);
            this.imageView.setImageDrawable(null);
            this.imageView.setImageResource(android.R.color.transparent);
            this.imageView = null;
        }

        if (this.decodedPicture != null) {
            this.decodedPicture = null;
            counterA = (counterB + 29) % 128;
        }

        if (hintText != null) {
            counterA = (counterB + 53) % 128;
            hintText.setText("");
            this.hintText = null;
        }

        if (this.closeButton != null) {
            this.closeButton.setImageResource(0);
            this.closeButton.setImageDrawable(null);
            this.closeButton.setImageResource(android.R.color.transparent);
            this.closeButton = null;
        }

        this.pictureBytes = null;
        System.gc();
    }

    /**
     * Looks up the smart hint views once and loads the frame image at the current view size. If
     * scaling throws, it falls back to the unscaled drawable. The fade and pulse animations are
     * loaded only when imageView exists. showSmartHint and onEventMainThread use them, so this
     * must run first.
     */
    public final void setupViews() {
        counterB = (counterA + 61) % 128;

        if (this.imageView == null) {
            this.imageView = (ImageView) this.findViewById(R.id.misnap_hint_image);
        }

        if (this.hintView == null) {
            counterB = (counterA + 87) % 128;

            this.hintView = (HintTextView) this.findViewById(R.id.misnap_smart_hint_text);
        }

        int iconRes;
        iconRes = this.getDocumentIconRes();
        ImageView iView = this.imageView;
        if (iView != null) {
            iView.setVisibility(INVISIBLE);
            if (iconRes > 0) {
                try {
                    this.loadFrameImage((int) this.viewWidth, (int) this.viewHeight);
                    counterB = (counterA + 39) % 128;
                } catch (Exception exc){
                    this.imageView.setImageDrawable(DrawableLoader.getDrawable(this.getContext(), iconRes));
                }
                // 根据 xml id 加载 Animation 对象
                this.fadeOutAnim = AnimationUtils.loadAnimation(this.getContext(), R.anim.misnap_fade_out);
                this.fadeInAnim = AnimationUtils.loadAnimation(this.getContext(), R.anim.misnap_fade_in);
                this.hintAnim = AnimationUtils.loadAnimation(this.getContext(), R.anim.misnap_hint_pulse);
            }

            if (this.hintView != null) {
                this.hintView.setVisibility(INVISIBLE);
                // Gives the frame image the same centering text as its accessibility description.
                Spanned text = Html.fromHtml(this.getContext().getString(this.getHintTextRes()));
                if (text != null) {
                    counterA = (counterB + 99) % 128;

                    this.imageView.setContentDescription(text.toString());
                }
            }
        }

    }

    /**
     * Centers and resizes this view to size.first × size.second. It records that size for
     * preview-to-view scaling and rebuilds the frame image for the new dimensions.
     */
    public final void setPreviewSize(IntRange size) {
        counterA = (counterB + 87) % 128;

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)this.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.width = size.first;
        lp.height = size.second;
        this.setLayoutParams(lp);
        this.requestLayout();
        this.viewWidth = (float)size.first;
        this.viewHeight = (float)size.second;
        this.loadFrameImage(size.first, size.second);
        counterB = (counterA + 47) % 128;
    }

    /**
     * Reads the stored preview width and height for the selected camera. If either is missing or
     * not numeric, it returns early and the previous sizes remain, zero before any successful
     * read.
     */
    final void loadPreviewSize() {
        int orientation;
        try {
            Context appCContext = this.getContext().getApplicationContext();
            CaptureSettingsHolder setting = new CaptureSettingsHolder(appCContext, this.session.getUseFrontCamera());
            this.previewWidth = Integer.parseInt(setting.settings.getString(setting.appContext, "PREF_PREVIEW_WIDTH_KEY"));
            this.previewHeight = Integer.parseInt(setting.settings.getString(setting.appContext, "PREF_PREVIEW_HEIGHT_KEY"));
            orientation = this.getContext().getResources().getConfiguration().orientation;
        } catch (NumberFormatException ex) {
            return;
        }

        // In portrait the axes are swapped, so a stored 1920×1080 becomes 1080×1920 to match the
        // view's width and height.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            counterB = (counterA + 97) % 128;
            // portrait: swap width and height
            int width = this.previewWidth;
            this.previewWidth = this.previewHeight;
            this.previewHeight = width;
            counterA = (counterB + 15) % 128;
        }
    }

    /**
     * Must follow construction. setupViews and the hintText lookup supply the views the event
     * handlers rely on. It enables orientation tracking, resets flags and posts LayoutRunnable
     * after 50 ms. FlushRunnable is posted after the configured initial delay, clamped to 0–90000
     * ms.
     */
    public final void start() {
        this.setupViews();
        this.hintText = (TextView)this.findViewById(R.id.misnap_hint_text);
        this.hintText.setVisibility(INVISIBLE);

        this.orientationListener = new OrientationWatcher(this, this.getContext().getApplicationContext());
        this.orientationListener.enable();

        this.postInvalidate();
        this.resetState();

        this.handler.postDelayed(new LayoutRunnable(this), 50L);
        // hintActive is static, so this affects every instance. Until it is set again, analysis
        // results still choose activeGuidance but start no text animation.
        hintActive = false;
        Handler hintHandler = this.handler;
        FlushRunnable flush = FlushRunnable.INSTANCE;
        MiSnapConfig settings = this.config;
        hintHandler.postDelayed((Runnable)flush, settings.getClampedInt("MiSnapSmartHintInitialDelay", 0, 90000, MiSnapConfig.getDefaultValue("MiSnapSmartHintInitialDelay", settings.documentType)));
        counterB = (counterA + 23) % 128;

    }

    /**
     * Hides the current hint and clears the cooldown and showing flags. It then takes the current
     * laid-out size as the view size for later coordinate scaling.
     */
    public final void resetFrame() {
        counterA = (counterB + 121) % 128;

        if(this.activeGuidance != null) {
            this.activeGuidance.hide();
            counterB = (counterA + 49) % 128;
        }

        this.hintCooldown = false;
        this.hintShowing = false;
        this.viewWidth = (float)this.getWidth();
        this.viewHeight = (float)this.getHeight();

        counterA = (counterB + 21) % 128;
    }

    /**
     * Fades in the frame image and hint text together, but only when neither is shown and no fade
     * is marked as running. The text box takes the image drawable's intrinsic size and at most two
     * lines. ResetRunnable is posted once the fade-in duration has passed.
     */
    public final void showSmartHint() {
        counterA = (counterB + 101) % 128;

        if(this.imageView != null) {
            counterA = (counterB + 109) % 128;
            if(this.hintView != null) {
                counterA = (counterB + 97) % 128;
                this.imageView.isShown();
                if(!this.imageView.isShown() && !this.hintView.isShown() && !this.hintShowing) {
                    counterB = (counterA + 35) % 128;
                    this.imageView.startAnimation(this.fadeInAnim);
                    this.hintView.setWidth(this.imageView.getDrawable().getIntrinsicWidth());
                    this.hintView.setHeight(this.imageView.getDrawable().getIntrinsicHeight());
                    this.hintView.setMaxLines(2);
                    this.hintView.setMaxTextSize((int)this.getResources().getDimension(R.dimen.misnap_hint_max_text_size));
                    this.hintView.startAnimation(this.fadeInAnim);
                    this.hintShowing = true;
                    if(this.imageView != null) {
                        this.imageView.setVisibility(VISIBLE);
                    }

                    if(this.hintView != null) {
                        this.hintView.setVisibility(VISIBLE);
                    }

                    EventTracker.getInstance().track("IB");
                    this.handler.postDelayed(new ResetRunnable(this), this.fadeInAnim.getDuration());
                    this.postInvalidate();
                }
            }
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The frame is outlined only when it is enabled in config, the last analysis allowed it,
        // and the glare hint text is currently visible.
        if (frameEnabled && showFrame && hintStringId == R.string.misnap_hint_glare && hintText != null && hintText.getVisibility() == View.VISIBLE) {
            counterA = (counterB + 7) % 128;
            if (frameRect != null) {
                counterB = (counterA + 9) % 128;
                canvas.drawRect(frameRect, framePaint);
                counterA = (counterB + 27) % 128;
            }
        }

        // hasPicture is set once onEvent receives bytes. From then on the picture, or a black
        // fill, covers the whole canvas.
        if (hasPicture) {
            counterA = (counterB + 101) % 128;
            drawPicture:
            {
                if (pictureBytes != null) {
                    counterB = (counterA + 99) % 128;
                    if (pictureBytes.length > 0) {
                        counterB = (counterA + 113) % 128;
                        if (canvas != null) {
                            try {
                                Rect target = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
                                // The picture is decoded once and cached. onEvent clears
                                // decodedPicture when new bytes arrive, so the next draw decodes
                                // them.
                                if(decodedPicture == null) {
                                    decodedPicture =
                                            BitmapFactory.decodeByteArray(pictureBytes, 0, pictureBytes.length);
                                }

                                Rect source = new Rect(0, 0, decodedPicture.getWidth(), decodedPicture.getHeight());
                                if (decodedPicture != null) {
                                    canvas.drawBitmap(decodedPicture, source, target, framePaint);
                                }
                            } catch (Exception ex) {

                            }
                            // Leaves the labelled block so the black fill below is skipped once
                            // the picture path was taken, even if drawing threw.
                            break drawPicture;
                        }
                    }
                }

                // Reached when hasPicture is set but the bytes are missing or empty. It fills
                // opaque black and stops the overlay animation.
                if (canvas != null) {
                    animating = false;
                    Paint background = new Paint();
                    background.setColor(-16777216);
                    canvas.drawRect(0.0F, 0.0F, (float)canvas.getWidth(), (float)canvas.getHeight(), background);
                }
            }
        }

        // The overlay is drawn last, so it sits on top of the captured picture or the black fill.
        if (animating) {
            drawOverlay(canvas);
        }
        counterA = (counterB + 65) % 128;
    }

    /**
     * Handles the captured picture. It marks the view captured and stores the bytes for onDraw. It
     * also hides the hints and close button, shows the picture-taken text and status, then sends
     * message 40017 as a local broadcast with all frame extras null.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(IntentPayload event) {
        int step = counterA + 5;
        counterB = step % 128;
        // Both branches hide the close button. captured is set true again below either way.
        if(step % 2 != 0) {
            this.captured = true;
            if (this.closeButton != null) {
                this.closeButton.setVisibility(View.GONE);
            }
        } else {
            this.captured = false;
            if(this.closeButton != null) {
                this.closeButton.setVisibility(View.GONE);
            }
        }

        Intent received = event.intent;
        byte[] picture = received.getByteArrayExtra("com.miteksystems.misnap.PICTURE");
        received.getParcelableArrayListExtra("com.miteksystems.misnap.FourCorners");


        // Cancelling hideRunnable keeps any cooldown set, so no text hint starts after the
        // capture.
        this.handler.removeCallbacks(this.hideRunnable);
        this.captured = true;
        this.pictureBytes = picture;
        if(picture != null) {
            this.decodedPicture = null;
            this.hasPicture = true;
        }

        this.postInvalidate();


        // Only in fixed capture is the text hint's running animation also cleared.
        if(this.session.isCaptureFixed()) {
            this.hideHintViews(true);
            this.hintText.clearAnimation();
        } else {
            this.hideHintViews(true);
        }

        ((TextView)this.findViewById(R.id.misnap_picture_taken_text)).setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new Status2(this.getContext().getString(R.string.misnap_picture_taken)));

        Context appContext = this.getContext().getApplicationContext();


        if(appContext != null) {
            Intent intent = new Intent();
            intent.setAction("UI_FRAGMENT_BROADCASTER");
            intent.putExtra("UI_FRAGMENT_BROADCAST_MESSAGE_ID", 40017);
            intent.putExtra("ANALYZER_BROADCAST_FRAME_ARRAY", (byte[])null);
            intent.putExtra("ANALYZER_BROADCAST_FRAME_CORNER1", (int[])null);
            intent.putExtra("ANALYZER_BROADCAST_FRAME_CORNER2", (int[])null);
            intent.putExtra("ANALYZER_BROADCAST_FRAME_CORNER3", (int[])null);
            intent.putExtra("ANALYZER_BROADCAST_FRAME_CORNER4", (int[])null);
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);

            counterA = (counterB + 113) % 128;
        }
    }

    /**
     * Acts only when the session reports fixed capture. It maps the detected corners into view
     * pixels and updates the glare frame. It then scans the hints in priority order, and the first
     * survivor becomes activeGuidance; it may also start a text hint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final AnalysisResult analysisResult) {
        counterB = (counterA + 15) % 128;
        if (!this.session.isCaptureFixed()) {
            return;
        }

        boolean hasCornerWarning = analysisResult.warnings.contains(AnalysisResult.ImageWarning.FOUR_CORNER_CONFIDENCE);
        boolean hasPaddingWarning = analysisResult.warnings.contains(AnalysisResult.ImageWarning.MIN_PADDING);

        int[][] fourCorners = analysisResult.fourCorners;
        if (fourCorners != null) {
            this.cornerA = fourCorners[0];
            this.cornerB = fourCorners[1];
            this.cornerC = fourCorners[2];
            this.cornerD = fourCorners[3];

            // Preview-to-view ratios. For example, preview 1080×1920 on a 540×960 view gives 0.5,
            // so corner (200,400) maps to (100,200).
            double scaleX = (double) this.viewWidth / this.previewWidth;
            double scaleY = (double) this.viewHeight / this.previewHeight;
            if (this.animFrom != null) {
                this.animFrom.clear();
                List points = this.animFrom;
                int[] corner = this.cornerA;
                points.add(new Point((int)((double)corner[0] * scaleX), (int)((double)corner[1] * scaleY)));
                points = this.animFrom;
                corner = this.cornerB;
                points.add(new Point((int)((double)corner[0] * scaleX), (int)((double)corner[1] * scaleY)));
                points = this.animFrom;
                corner = this.cornerC;
                points.add(new Point((int)((double)corner[0] * scaleX), (int)((double)corner[1] * scaleY)));
                points = this.animFrom;
                corner = this.cornerD;
                points.add(new Point((int)((double)corner[0] * scaleX), (int)((double)corner[1] * scaleY)));
            }

            // animCenter is refreshed from the four points just added. averageCenter reads exactly
            // four entries.
            this.animCenter = this.averageCenter(this.animFrom);
            this.postInvalidate();
            counterA = (counterB + 37) % 128;
        }

        // The frame rectangle is updated only when the corner-confidence warning is present. It
        // may be drawn only when glare is absent.
        if (hasCornerWarning) {
            this.updateFrame(analysisResult.boundingPoints, !analysisResult.warnings.contains(AnalysisResult.ImageWarning.GLARE));
        }

        // Returns at the first hint that survives the three filters below. That hint becomes
        // activeGuidance even when hints are off or cooling down.
        Iterator<Hint> iterator = this.hints.iterator();

        while (iterator.hasNext()) {
            Hint hint = iterator.next();
            // The glare entry is considered only when the corner-confidence warning is also
            // present.
            if (hint.warning == AnalysisResult.ImageWarning.GLARE && !hasCornerWarning) {
                continue;
            }

            if (hint.persistent) {
                counterB = (counterA + 119) % 128;
                if (hasCornerWarning && hasPaddingWarning) {
                    continue;
                }
            }

            if (analysisResult.warnings.contains(hint.warning)) {
                continue;
            }

            this.activeGuidance = hint;
            if (hintActive) {
                counterA = (counterB + 73) % 128;
                // Returning here leaves the current hint alone until hideRunnable clears the
                // cooldown.
                if (this.hintCooldown) {
                    return;
                }

                // While the smart hint is showing, no text hint starts. The cooldown stays unset
                // too, so the next result can try again.
                if (!this.hintShowing) {
                    this.hintStringId = hint.messageResId;
                    this.hintText.setText(this.getContext().getString(hint.messageResId));
                    // A new listener per hint, so the start callback reports this hint's message
                    // and the end callback schedules the end of the cooldown.
                    this.hintAnim.setAnimationListener(new HintAnimationListener(hint, this));
                    this.hintText.setAnimation(this.hintAnim);
                    this.hintText.startAnimation(this.hintAnim);
                    this.hintCooldown = true;
                }
            }
            return;
        }
    }

    /**
     * Any IntPair event triggers showSmartHint, which does nothing while the hint is already
     * showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntPair intPair) {
        counterA = (counterB + 45) % 128;
        this.showSmartHint();
        counterB = (counterA + 57) % 128;
    }

    /**
     * Back navigation comes from the toolbar's navigation icon, not from the close button.
     */
    public void setBackButtonListener(OnClickListener listener) {
        counterA = (counterB + 21) % 128;

        this.toolbar.setNavigationOnClickListener(listener);
    }

    /**
     * Routes clicks to the close button instead of the whole view. closeButton must be non-null,
     * and release sets it to null.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        counterB = (counterA + 25) % 128;
        this.closeButton.setOnClickListener(listener);
        counterB = (counterA + 107) % 128;
    }

    // key for decryptString
    private static int[] keyTable = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Shared by every instance. It decides whether onEventMainThread may start text hint
     * animations.
     */
    static boolean hintActive = false;
    static int counterA = 0;
    static int counterB = 1;


}
