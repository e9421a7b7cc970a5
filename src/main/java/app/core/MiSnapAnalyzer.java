/*
 * Scores camera frames or JPEG images of documents with the MiSnapScience engine and turns its
 * image-quality readings into an AnalysisResult. A caller builds the analyzer from JSON settings
 * and calls load, which creates the engine and the two spike normalizers. Frames then go through
 * analyzeWithBusyGuard, or analyze for JPEG bytes. Both end in evaluate, which stores the frame
 * size and document codes in fields, runs analyzeFrame, derives pass flags in collectFlags and
 * packs the scores in buildScores. These steps share state through fields: primaryScore,
 * secondaryScore, micrVerified and micrSuspect are written for one frame and read later.
 * Diagnostic entries go to the shared EventTracker log, each stamped with the milliseconds since
 * that log's timestamp.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.core.AnalysisResult.ImageWarning;

import com.miteksystems.misnap.analyzer.ScienceIqaResults;
import com.miteksystems.misnap.documents.BaseDocument;
import com.miteksystems.misnap.documents.Check;
import com.miteksystems.misnap.natives.MiSnapScience;
import com.miteksystems.misnap.natives.SpikeNormalizer;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONObject;

public class MiSnapAnalyzer {
    /**
     * Set only while evaluate runs from analyzeWithBusyGuard. It is volatile so that a frame
     * arriving on another thread sees it and is turned away with result code 3.
     */
    private volatile boolean busy;
    protected boolean loaded;
    /**
     * Set on the first analyzed frame and not reset here. frameCount counts every frame that got
     * past the engine call without throwing.
     */
    long startTime;
    long frameCount;
    /**
     * Both MICR flags are cleared and recomputed in collectFlags for every frame that gets past
     * the corner-confidence check. They decide whether a MICR failure is logged as MV/MFC or as
     * OF.
     */
    private boolean micrSuspect;
    private boolean micrVerified;
    protected int geoEnabled;
    private int captureSide;
    /**
     * These carry over between frames. primaryScore is overwritten with the horizontal fill only
     * when a frame passes the glare, corner, angle and fill checks. secondaryScore is zeroed on
     * every frame. Both become IqaScores.counts.
     */
    private int primaryScore;
    private int secondaryScore;
    private int documentType;
    private int documentCode;
    private int frameWidth;
    private int frameHeight;
    /**
     * Window passed to both SpikeNormalizer instances created in load.
     */
    private int spikeWindow = 2;
    protected MiSnapParams settings;
    protected MiSnapScience engine;
    protected Context appContext;
    protected boolean logMetrics;
    /**
     * Created only in load, and only when the native library loaded. collectFlags calls isSpike on
     * them, so load must succeed before any frame is analyzed.
     */
    private SpikeNormalizer sharpnessNormalizer;
    private SpikeNormalizer glareNormalizer;

    /**
     * Holds the engine's legacy score array, a two-value counts array built from primaryScore and
     * secondaryScore, and the four corner points of the detected document.
     */
    public static class IqaScores extends SerialHolder.SerialStub {
        public int[] scores;
        public int[] counts;
        public int[][] fourCorners;

        public IqaScores(int[] scores, int[] counts, int[][] fourCorners) {
            super();
            this.scores = scores;
            this.counts = counts;
            this.fourCorners = fourCorners;
        }
    }

    /**
     * Carries the same scores plus the OCR document. buildScores uses it only when OCR was
     * requested with mode 1 or 2 and the engine returned a document.
     */
    public static final class DocumentIqaScores extends IqaScores {
        public BaseDocument document;

        public DocumentIqaScores(int[] scores, int[] counts, int[][] fourCorners, BaseDocument document) {
            super(scores, counts, fourCorners);
            this.document = document;
        }
    }

    public MiSnapAnalyzer(Context context, JSONObject args, int captureSide, boolean logMetrics) {
        appContext = context.getApplicationContext();
        settings = new MiSnapParams(args);
        this.logMetrics = logMetrics;
        this.captureSide = captureSide;
    }

    /**
     * The engine object is created at most once. loaded copies the library's static didLoad flag,
     * so after a failed native load every guarded analysis returns code 2.
     */
    public boolean load() {
        if (engine == null) {
            engine = new MiSnapScience();
        }

        loaded = MiSnapScience.didLoad;

        if (loaded) {
            sharpnessNormalizer = new SpikeNormalizer(settings.getSharpness(), spikeWindow);
            glareNormalizer = new SpikeNormalizer(settings.getNoGlare(), spikeWindow);
        }

        return loaded;
    }

    /**
     * Drops the engine and clears loaded, so analyzeWithBusyGuard returns code 2 until load is
     * called again. That later load creates new normalizers.
     */
    public void release() {
        loaded = false;
        engine = null;
    }

    /**
     * The checks run in a fixed order, so the first one that fails picks the code: not loaded
     * gives 2, busy gives 3, a capture mode other than 2 gives 4, and a null or empty frame gives
     * 1.
     */
    public AnalysisResult analyzeWithBusyGuard(byte[] yuv, int w, int h, int documentType) {
        if (!loaded) {
            return new AnalysisResult(2);
        }

        if (busy) {
            return new AnalysisResult(3);
        }

        MiSnapParams settings = this.settings;

        boolean isVin = settings.documentType.type.equals("VIN");

        // Capture mode is read bounded to 1..2, with a default of 1 for VIN and 2 otherwise. A VIN
        // document without an explicit mode therefore never reaches the engine here.
        boolean autoCaptureEnabled =
                settings.getClampedInt("MiSnapCaptureMode", 1, 2, isVin ? 1 : 2) == 2;

        if (!autoCaptureEnabled) {
            return new AnalysisResult(4);
        }

        if (yuv == null || yuv.length == 0) {
            return new AnalysisResult(1);
        }

        // The finally block clears busy even when evaluate throws, so one failing frame does not
        // block all later ones.
        busy = true;

        try {
            return evaluate(yuv, w, h, documentType);
        } finally {
            busy = false;
        }
    }

    /**
     * Decodes the JPEG, converts it to an RGBA buffer and passes those bytes to evaluate with
     * document type 5. Width and height are read before recycle because the bitmap cannot be used
     * afterwards. Unlike analyzeWithBusyGuard, this path checks neither loaded nor busy.
     */
    public AnalysisResult analyze(byte[] jpeg) {
        Bitmap bmp = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        ByteBuffer out = YuvConverter.toRgbaBuffer(bmp);
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        bmp.recycle();

        return evaluate(out.array(), width, height, 5);
    }

    private AnalysisResult evaluate(byte[] yuv, int w, int h, int documentType) {
        frameWidth = w;
        frameHeight = h;
        // Type 17 is folded into 4, and anything outside 0..5 becomes -1 before it is handed to
        // the engine. For example, 9 becomes -1 and 3 stays 3.
        if (documentType == 17) {
            documentType = 4;
        } else if (documentType < 0 || documentType > 5) {
            documentType = -1;
        }
        this.documentType = documentType;
        // Document code and geo flag are kept in fields because analyzeFrame reads them when it
        // calls the engine.
        documentCode = getDocumentCode();
        geoEnabled = readGeoFlag();

        ScienceIqaResults iqaResults = analyzeFrame(yuv);

        // A null result means the engine call threw, so the frame is reported with code 1 and no
        // scores.
        if (iqaResults == null) {
            return new AnalysisResult(1);
        }

        AnalysisResult result = collectFlags(iqaResults);

        // collectFlags sets orientation to 0 only on the MV/MFC path. That value makes buildScores
        // log metrics even when auto capture is on.
        boolean isMisAligned = result.orientation == 0;

        IqaScores iqaScores = buildScores(iqaResults, isMisAligned);

        result.qualityReport = iqaScores;

        return result;
    }

    private ScienceIqaResults analyzeFrame(byte[] yuv) {
        // The engine fills this results object in place. If engine is null after release, the
        // object is returned empty and still counts as a frame.
        ScienceIqaResults iqaResults = new ScienceIqaResults();

        try {
            if (startTime == 0L) {
                startTime = System.currentTimeMillis();
            }

            if (engine != null) {
                engine.Analyze(yuv, frameWidth, frameHeight, documentType, documentCode, geoEnabled, captureSide, iqaResults);
            }

            frameCount++;
            return iqaResults;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A confidence above 1 is accepted outright, and 0 or below is rejected. Exactly 1 needs OCR
     * output that is a Check. Such a check is rejected only when the account number, the check
     * number and the routing transit are all empty. An empty account and check number with a
     * non-empty routing transit still passes.
     */
    private static boolean hasValidMicr(ScienceIqaResults iqaResults) {
        int confidence = iqaResults.getMicrConfidence();
        boolean val = true;

        if (confidence > 1) {
            return true;
        }

        if (confidence <= 0) {
            return false;
        }

        BaseDocument documentOcr = iqaResults.getDocumentOcr();

        if (documentOcr == null || !(documentOcr instanceof Check)) {
            return false;
        }

        Check check = (Check) documentOcr;

        if (check.getAccountNumber().isEmpty() && check.getCheckNumber().isEmpty()) {
            val = !check.getRoutingTransit().isEmpty();
        }

        return val;
    }

    private IqaScores buildScores(ScienceIqaResults iqaResults, boolean isMisAligned) {
        // counts holds primaryScore and secondaryScore as they stand after collectFlags.
        // primaryScore may therefore still hold the fill from an earlier passing frame.
        int[] secondaryScores = new int[] {
                primaryScore,
                secondaryScore
        };

        // OCR modes 1 and 2 request the document. Any other mode returns plain IqaScores even when
        // the engine produced OCR output.
        boolean requestDocument = settings.getRequestOcr() == 1 ||
                settings.getRequestOcr() == 2;

        boolean gotDocument = requestDocument && iqaResults.getDocumentOcr() != null;

        IqaScores iqaScores;
        if (gotDocument) {
            iqaScores = new DocumentIqaScores(
                    iqaResults.getLegacyIqaScores(),
                    secondaryScores,
                    iqaResults.getLegacyFourCorners(),
                    iqaResults.getDocumentOcr()
            );
        } else {
            iqaScores = new IqaScores(
                    iqaResults.getLegacyIqaScores(),
                    secondaryScores,
                    iqaResults.getLegacyFourCorners()
            );
        }

        // Metrics are logged only when auto capture is off or the frame was marked misaligned.
        // With auto capture on and orientation 1, the scores return without logging.
        if (logMetrics) {
            MiSnapParams params = settings;

            boolean isVin = params.documentType.type.equals("VIN");

            boolean autoCaptureEnabled =
                    params.getClampedInt("MiSnapCaptureMode", 1, 2, isVin ? 1 : 2) == 2;

            if (autoCaptureEnabled && !isMisAligned) {
                return iqaScores;
            }

            // Reads legacy indices 0, 1, 3 and 20 to 23, so the engine's legacy score array needs
            // at least 24 entries or this throws out of evaluate.
            int[] legacyScores = iqaScores.scores;
            EventTracker tracker = EventTracker.getInstance();

            tracker.log.entries.add(new EntryLog.Entry(
                    "MA",
                    System.currentTimeMillis() - tracker.log.timestamp,
                    legacyScores[3]));

            tracker.log.entries.add(new EntryLog.Entry(
                    "MB",
                    System.currentTimeMillis() - tracker.log.timestamp,
                    legacyScores[0]));

            tracker.log.entries.add(new EntryLog.Entry(
                    "MS",
                    System.currentTimeMillis() - tracker.log.timestamp,
                    legacyScores[1]));

            tracker.log.entries.add(new EntryLog.Entry(
                    "MI",
                    System.currentTimeMillis() - tracker.log.timestamp,
                    legacyScores[23]));

            tracker.log.entries.add(new EntryLog.Entry(
                    "MY",
                    System.currentTimeMillis() - tracker.log.timestamp,
                    legacyScores[22]));

            tracker.log.entries.add(new EntryLog.Entry(
                    "MZ",
                    System.currentTimeMillis() - tracker.log.timestamp,
                    legacyScores[21]));

            tracker.log.entries.add(new EntryLog.Entry(
                    "MG",
                    System.currentTimeMillis() - tracker.log.timestamp,
                    legacyScores[20]));

            tracker.log.entries.add(new EntryLog.Entry(
                    "MW",
                    System.currentTimeMillis() - tracker.log.timestamp,
                    iqaScores.counts[0]));
        }

        return iqaScores;
    }

    private AnalysisResult collectFlags(ScienceIqaResults iqaResults) {
        // The result starts as code 1. If any step in the try throws, this object is returned with
        // whatever flags it has gathered so far. A negative corner confidence instead returns a
        // new code-1 result without the corners set here.
        AnalysisResult result = new AnalysisResult(1);

        EventTracker tracker;

        try {
            int brightness = iqaResults.getBrightness();
            int sharpness = iqaResults.getSharpness();
            int cornerConfidence = iqaResults.getFourCornerConfidence();
            int skewAngle = iqaResults.getSkewAngle();
            int rotationAngle = iqaResults.getRotationAngle();
            int horizontalFill = iqaResults.getHorizontalFill();
            iqaResults.getAreaRatio();
            int minPadding = iqaResults.getPadding();
            int noGlareConf = iqaResults.getNoGlareConfidence();
            int solidBgConf = iqaResults.getSolidBackgroundConfidence();
            int contrastConf = iqaResults.getContrastConfidence();
            int micrConf = iqaResults.getMicrConfidence();
            int[][] fourCorners = iqaResults.getLegacyFourCorners();
            int[][] glareBox = iqaResults.getLegacyGlareBox();

            // Each v is the length of one quadrilateral edge plus 1, which keeps the later divisor
            // at 2 or more. For example, corners (0,0), (100,0), (100,60), (0,60) give v1 = v3 =
            // 101 and v2 = v4 = 61, so aspectRatioLegacy is 101/61, about 1.656.
            double v1 = Math.sqrt(
                    Math.pow(
                            Math.abs(fourCorners[1][0] - fourCorners[0][0]),
                            2.0)
                            +
                            Math.pow(
                                    Math.abs(fourCorners[1][1] - fourCorners[0][1]),
                                    2.0))
                    + 1.0;

            double v2 = Math.sqrt(
                    Math.pow(
                            Math.abs(fourCorners[2][0] - fourCorners[1][0]),
                            2.0)
                            +
                            Math.pow(
                                    Math.abs(fourCorners[2][1] - fourCorners[1][1]),
                                    2.0))
                    + 1.0;

            double v3 = Math.sqrt(
                    Math.pow(
                            Math.abs(fourCorners[3][0] - fourCorners[2][0]),
                            2.0)
                            +
                            Math.pow(
                                    Math.abs(fourCorners[3][1] - fourCorners[2][1]),
                                    2.0))
                    + 1.0;

            double v4 = Math.sqrt(
                    Math.pow(
                            Math.abs(fourCorners[3][0] - fourCorners[0][0]),
                            2.0)
                            +
                            Math.pow(
                                    Math.abs(fourCorners[3][1] - fourCorners[0][1]),
                                    2.0))
                    + 1.0;

            // Mean length of edges 0-1 and 2-3 over mean length of edges 1-2 and 3-0.
            double aspectRatioLegacy =
                    ((v1 + v3) / 2.0)
                            /
                            ((v2 + v4) / 2.0);

            result.fourCorners = fourCorners;
            result.boundingPoints = glareBox;

            tracker = EventTracker.getInstance();

            // The corner confidence is logged before it is checked, so negative values are
            // recorded too.
            tracker.log.entries.add(new EntryLog.Entry(
                    "MC",
                    System.currentTimeMillis() - tracker.log.timestamp,
                    cornerConfidence));

            if (cornerConfidence < 0) {
                return new AnalysisResult(1);
            }

            secondaryScore = 0;

            ImageWarning fourCornerConfidence = ImageWarning.FOUR_CORNER_CONFIDENCE;

            // The corner flag needs both the confidence threshold (bounded 0..1000, with a
            // per-type default) and an aspect ratio that isAspectOk accepts. For capture sides 1
            // and 3, the ratio is compared against the inverted expected ratio.
            boolean fourCornerDetected =
                    cornerConfidence >= settings.getClampedInt(
                            "MiSnapCornerConfidence",
                            0,
                            1000,
                            MiSnapParams.defaultValue(
                                    "MiSnapCornerConfidence",
                                    settings.documentType)) &&
                            isAspectOk(
                                    new DocumentType(settings.getDocumentTypeName()),
                                    aspectRatioLegacy,
                                    captureSide == 1 || captureSide == 3);

            // Each flag added to warnings marks a check this frame met. The cascade after
            // orientation is set logs and returns at the first expected flag that is absent.
            if (fourCornerDetected) {
                result.warnings.add(fourCornerConfidence);
            }

            ImageWarning minPaddingWarn = ImageWarning.MIN_PADDING;

            if (minPadding >= settings.getClampedInt(
                    "MiSnapMinPadding",
                    0,
                    90,
                    MiSnapParams.defaultValue(
                            "MiSnapMinPadding",
                            settings.documentType))) {
                result.warnings.add(minPaddingWarn);
            }

            boolean portraitCapture =
                    captureSide == 1 ||
                            captureSide == 3;

            // Sides 1 and 3 use the portrait fill setting, bounded 400..1000 with a default of
            // 875. Other sides use the landscape setting, bounded 200..1000 with a per-type
            // default.
            int minFillThreshold = portraitCapture
                    ? settings.getClampedInt("MiSnapViewfinderMinHorizontalPortraitFill", 400, 1000, 875)
                    : settings.getClampedInt(
                    "MiSnapViewfinderMinHorizontalFill",
                    200,
                    1000,
                    MiSnapParams.defaultValue(
                            "MiSnapViewfinderMinHorizontalFill",
                            settings.documentType));

            ImageWarning minHorizontalFill = ImageWarning.HORIZONTAL_MINFILL;

            if (horizontalFill >= minFillThreshold) {
                result.warnings.add(minHorizontalFill);
            }

            ImageWarning maxBrightnessWarn = ImageWarning.MAX_BRIGHTNESS;

            // MAX_BRIGHTNESS is earned by staying below its threshold and MIN_BRIGHTNESS by
            // reaching its own. A brightness at or above the minimum threshold and below the
            // maximum threshold earns both.
            if (brightness < settings.getClampedInt(
                    "MiSnapMaxBrightness",
                    0,
                    1000,
                    MiSnapParams.defaultValue(
                            "MiSnapMaxBrightness",
                            settings.documentType))) {
                result.warnings.add(maxBrightnessWarn);
            }

            ImageWarning minBrightnessWarn = ImageWarning.MIN_BRIGHTNESS;

            if (brightness >= settings.getClampedInt(
                    "MiSnapBrightness",
                    0,
                    1000,
                    MiSnapParams.defaultValue(
                            "MiSnapBrightness",
                            settings.documentType))) {
                result.warnings.add(minBrightnessWarn);
            }

            ImageWarning contrastWarn = ImageWarning.LOW_CONTRAST;

            if (contrastConf >= settings.getClampedInt(
                    "MiSnapContrast",
                    0,
                    1000,
                    MiSnapParams.defaultValue(
                            "MiSnapContrast",
                            settings.documentType))) {
                result.warnings.add(contrastWarn);
            }

            ImageWarning solidBgWarn = ImageWarning.BUSY_BACKGROUND;

            if (solidBgConf >= settings.getClampedInt(
                    "MiSnapSolidBackground",
                    0,
                    1000,
                    MiSnapParams.defaultValue(
                            "MiSnapSolidBackground",
                            settings.documentType))) {
                result.warnings.add(solidBgWarn);
            }

            ImageWarning skewWarn = ImageWarning.MAX_SKEW_ANGLE;

            // Skew and rotation are both compared with the same MiSnapAngle threshold, and each
            // passes when it is at or below it.
            if (skewAngle <= settings.getClampedInt(
                    "MiSnapAngle",
                    0,
                    1000,
                    MiSnapParams.defaultValue(
                            "MiSnapAngle",
                            settings.documentType))) {
                result.warnings.add(skewWarn);
            }

            ImageWarning rotationWarn = ImageWarning.ROTATION_ANGLE;

            if (rotationAngle <= settings.getClampedInt(
                    "MiSnapAngle",
                    0,
                    1000,
                    MiSnapParams.defaultValue(
                            "MiSnapAngle",
                            settings.documentType))) {
                result.warnings.add(rotationWarn);
            }

            ImageWarning sharpnessWarn = ImageWarning.SHARPNESS;

            // A sharpness reading that the normalizer reports as a spike earns no flag, even above
            // the threshold. Glare works the same way below, using the no-glare confidence.
            if (!sharpnessNormalizer.isSpike(sharpness) &&
                    sharpness >= settings.getClampedInt(
                    "MiSnapSharpness",
                    0,
                    1000,
                    MiSnapParams.defaultValue(
                            "MiSnapSharpness",
                            settings.documentType))) {
                result.warnings.add(sharpnessWarn);
            }

            int rotationForTracker = rotationAngle;

            ImageWarning glareWarn = ImageWarning.GLARE;

            if (!glareNormalizer.isSpike(noGlareConf) &&
                    noGlareConf >= settings.getClampedInt(
                    "MiSnapNoGlare",
                    0,
                    1000,
                    MiSnapParams.defaultValue(
                            "MiSnapNoGlare",
                            settings.documentType))) {
                result.warnings.add(glareWarn);
            }

            micrVerified = false;
            micrSuspect = false;

            boolean isCheck = settings.documentType.isCheck();

            // For checks, EXTRACTION_CONFIDENCE is always set. WRONG_DOCUMENT is also set unless
            // the type is a check back whose MICR confidence meets the threshold and which
            // hasValidMicr accepts, so check fronts always get it here.
            if (isCheck) {
                ImageWarning extractionConf = ImageWarning.EXTRACTION_CONFIDENCE;

                result.warnings.add(extractionConf);

                int micrThreshold = settings.getClampedInt(
                        "MiSnapMICRConfidence",
                        0,
                        1000,
                        MiSnapParams.defaultValue(
                                "MiSnapMICRConfidence",
                                settings.documentType));

                ImageWarning wrongDocument = ImageWarning.WRONG_DOCUMENT;

                int micrConfidence = micrConf;

                boolean checkBackDetected =
                        settings.documentType.type.startsWith("CheckBack") &&
                                hasValidMicr(iqaResults);

                if (!(micrConfidence >= micrThreshold && checkBackDetected)) {
                    result.warnings.add(wrongDocument);
                }

                // micrSuspect marks a check front whose MICR confidence is at or below the
                // threshold.
                micrSuspect =
                        micrConfidence <= settings.getClampedInt(
                                "MiSnapMICRConfidence",
                                0,
                                1000,
                                MiSnapParams.defaultValue(
                                        "MiSnapMICRConfidence",
                                        settings.documentType)) &&
                                settings.documentType.isCheckFront();

                // A check front with a MICR confidence of exactly 1 either counts as verified or,
                // when hasValidMicr rejects it, loses WRONG_DOCUMENT. Losing that flag keeps the
                // frame out of the MICR failure branch below.
                if (settings.documentType.isCheckFront() &&
                        micrConfidence == 1) {
                    if (hasValidMicr(iqaResults)) {
                        micrVerified = true;
                    } else {
                        result.warnings.remove(wrongDocument);
                    }
                }
            } else {
                // Non-check documents always get WRONG_DOCUMENT. Types other than PASSPORT, TD1
                // and 1LINE_MRZ also always get EXTRACTION_CONFIDENCE.
                ImageWarning wrongDocument = ImageWarning.WRONG_DOCUMENT;

                result.warnings.add(wrongDocument);

                if (!settings.documentType.type.startsWith("PASSPORT") &&
                        !settings.documentType.type.startsWith("TD1") &&
                        !settings.documentType.type.startsWith("1LINE_MRZ")) {
                    ImageWarning extractionConf =
                            ImageWarning.EXTRACTION_CONFIDENCE;

                    result.warnings.add(extractionConf);
                } else {
                    // For the PASSPORT, TD1 and 1LINE_MRZ prefixes, the MICR confidence decides.
                    // Meeting the threshold sets EXTRACTION_CONFIDENCE. Missing it sets the
                    // rotation and skew flags, whatever the measured angles were.
                    boolean micrDetected =
                            micrConf >= settings.getClampedInt(
                                    "MiSnapMICRConfidence",
                                    0,
                                    1000,
                                    MiSnapParams.defaultValue(
                                            "MiSnapMICRConfidence",
                                            settings.documentType));

                    ImageWarning extractionConf =
                            ImageWarning.EXTRACTION_CONFIDENCE;

                    if (micrDetected) {
                        result.warnings.add(extractionConf);
                    }

                    if (!micrDetected) {
                        result.warnings.add(rotationWarn);
                        result.warnings.add(skewWarn);
                    }
                }
            }

            // Every result that gets this far carries orientation 1 unless the MV/MFC branch below
            // changes it to 0.
            result.orientation = 1;

            boolean hasFourCorner =
                    result.warnings.contains(fourCornerConfidence);

            // The cascade checks in this order: glare, corners, angles, fill, padding, maximum
            // brightness, minimum brightness, sharpness, then MICR. The first missing flag is
            // logged with its raw value, and the method returns.
            if (!result.warnings.contains(glareWarn)) {
                tracker.log.entries.add(new EntryLog.Entry(
                        "GF",
                        System.currentTimeMillis() - tracker.log.timestamp,
                        noGlareConf));

                return result;
            }

            // When the corner flag is missing, several readings are logged at once. YF and ZF are
            // logged when their flags are absent, and NF always is, since the corner flag is
            // absent here. OF is logged for check fronts and passports lacking WRONG_DOCUMENT, and
            // ARF when the aspect check fails.
            if (!hasFourCorner) {
                if (!result.warnings.contains(contrastWarn)) {
                    tracker.log.entries.add(new EntryLog.Entry(
                            "YF",
                            System.currentTimeMillis() - tracker.log.timestamp,
                            contrastConf));
                }

                if (!result.warnings.contains(solidBgWarn)) {
                    tracker.log.entries.add(new EntryLog.Entry(
                            "ZF",
                            System.currentTimeMillis() - tracker.log.timestamp,
                            solidBgConf));
                }

                if (!result.warnings.contains(fourCornerConfidence)) {
                    tracker.log.entries.add(new EntryLog.Entry(
                            "NF",
                            System.currentTimeMillis() - tracker.log.timestamp,
                            cornerConfidence));
                }

                if (settings.documentType.isCheckFront() ||
                        settings.documentType.type.startsWith(
                                "PASSPORT")) {
                    ImageWarning wrongDocument = ImageWarning.WRONG_DOCUMENT;

                    if (!result.warnings.contains(wrongDocument)) {
                        tracker.log.entries.add(new EntryLog.Entry(
                                "OF",
                                System.currentTimeMillis() - tracker.log.timestamp,
                                micrConf));
                    }
                }

                int portraitSidesLegacy = captureSide == 1 ||
                        captureSide == 3 ? 1 : 0;

                boolean aspectValid = isAspectOk(
                        new DocumentType(settings.getDocumentTypeName()),
                        aspectRatioLegacy,
                        portraitSidesLegacy != 0);

                if (!aspectValid) {
                    // The ratio is logged as a truncated percentage, so 1.656 becomes 165.
                    int aspectRatioInt = (int)(100.0 * aspectRatioLegacy);

                    tracker.log.entries.add(new EntryLog.Entry(
                            "ARF",
                            System.currentTimeMillis() - tracker.log.timestamp,
                            aspectRatioInt));
                }

                return result;
            }

            if (!result.warnings.contains(skewWarn) ||
                    !result.warnings.contains(rotationWarn)) {
                // Whichever of the two flags is missing, the larger of the skew and rotation
                // angles is logged.
                if (skewAngle > rotationAngle) {
                    rotationForTracker = skewAngle;
                }

                tracker.log.entries.add(new EntryLog.Entry(
                        "AF",
                        System.currentTimeMillis() - tracker.log.timestamp,
                        rotationForTracker));

                return result;
            }

            if (!result.warnings.contains(minHorizontalFill)) {
                tracker.log.entries.add(new EntryLog.Entry(
                        "CF",
                        System.currentTimeMillis() - tracker.log.timestamp,
                        horizontalFill));

                return result;
            }

            // Reached only after glare, corners, both angles and fill have passed. primaryScore
            // therefore holds the fill of the latest such frame.
            primaryScore = horizontalFill;

            if (!result.warnings.contains(minPaddingWarn)) {
                tracker.log.entries.add(new EntryLog.Entry(
                        "TC",
                        System.currentTimeMillis() - tracker.log.timestamp,
                        minPadding));

                return result;
            }

            if (!result.warnings.contains(maxBrightnessWarn)) {
                tracker.log.entries.add(new EntryLog.Entry(
                        "LF",
                        System.currentTimeMillis() - tracker.log.timestamp,
                        brightness));

                return result;
            }

            if (!result.warnings.contains(minBrightnessWarn)) {
                tracker.log.entries.add(new EntryLog.Entry(
                        "BF",
                        System.currentTimeMillis() - tracker.log.timestamp,
                        brightness));

                return result;
            }

            if (!result.warnings.contains(sharpnessWarn)) {
                tracker.log.entries.add(new EntryLog.Entry(
                        "SF",
                        System.currentTimeMillis() - tracker.log.timestamp,
                        sharpness));

                return result;
            }

            // Both flags together mark a MICR failure. For a check front this holds unless the
            // confidence-1 rule removed WRONG_DOCUMENT. For non-check types outside the three MRZ
            // prefixes it always holds.
            boolean hasMicrFailure =
                    result.warnings.contains(ImageWarning.WRONG_DOCUMENT) &&
                            result.warnings.contains(ImageWarning.EXTRACTION_CONFIDENCE);

            if (hasMicrFailure) {
                // For a failure that is neither verified nor suspect, this logs MV with -1 and
                // then the corners as JSON. The JSON has keys A to D, each a two-element [x, y]
                // array. It also sets orientation to 0 so that buildScores logs metrics.
                if (!micrVerified && !micrSuspect) {
                    tracker.log.entries.add(new EntryLog.Entry(
                            "MV",
                            System.currentTimeMillis() - tracker.log.timestamp,
                            -1));

                    JSONObject obj = new JSONObject();

                    JSONArray cornerA = new JSONArray();
                    JSONArray cornerB = new JSONArray();
                    JSONArray cornerC = new JSONArray();
                    JSONArray cornerD = new JSONArray();

                    cornerA.put(fourCorners[0][0]);
                    cornerA.put(fourCorners[0][1]);

                    cornerB.put(fourCorners[1][0]);
                    cornerB.put(fourCorners[1][1]);

                    cornerC.put(fourCorners[2][0]);
                    cornerC.put(fourCorners[2][1]);

                    cornerD.put(fourCorners[3][0]);
                    cornerD.put(fourCorners[3][1]);

                    obj.put("A", cornerA);
                    obj.put("B", cornerB);
                    obj.put("C", cornerC);
                    obj.put("D", cornerD);

                    String json = obj.toString();

                    tracker.log.entries.add(new EntryLog.Entry(
                            "MFC",
                            System.currentTimeMillis() - tracker.log.timestamp,
                            json));

                    result.orientation = 0;

                    return result;
                }

                // OF with the MICR confidence is logged both for a verified or suspect failure and
                // when there is no MICR failure.
                tracker.log.entries.add(new EntryLog.Entry(
                        "OF",
                        System.currentTimeMillis() - tracker.log.timestamp,
                        micrConf));

                return result;
            }

            tracker.log.entries.add(new EntryLog.Entry(
                    "OF",
                    System.currentTimeMillis() - tracker.log.timestamp,
                    micrConf));

            return result;
        } catch (Exception e) {
            e.getMessage();
            return result;
        }
    }

    /**
     * Compares the measured ratio with an expected one: 1.586 ± 0.155 for DRIVER_LICENSE and 1.493
     * ± 0.205 for both ID card sides, while other types always pass. With invert, the reciprocal
     * is expected instead. For a driver license, a ratio of 1.656 passes uninverted (diff 0.070),
     * but against 1/1.586 ≈ 0.631 it fails, while 0.7 passes (diff 0.069).
     */
    private static boolean isAspectOk(
            DocumentType type,
            double aspectRatio,
            boolean invert
    ) {
        double expectedRatio;
        double tolerance;

        if (type.type.startsWith("DRIVER_LICENSE")) {
            expectedRatio = 1.586;
            tolerance = 0.155;
        } else {
            if (!type.type.startsWith("ID_CARD_FRONT") &&
                    !type.type.startsWith("ID_CARD_BACK")) {
                return true;
            }

            expectedRatio = 1.493;
            tolerance = 0.205;
        }

        if (invert) {
            expectedRatio = 1.0 / expectedRatio;
        }

        double diff = Math.abs(expectedRatio - aspectRatio);

        return diff <= tolerance;
    }

    /**
     * Prefixes are tested in order, so a check front wins over any later match. Driver licenses
     * and both ID card sides share code 40, and unmatched types get 100.
     */
    protected final int getDocumentCode() {
        if (settings.documentType.isCheckFront()) {
            return 1;
        }

        if (settings.documentType.type.startsWith("CheckBack")) {
            return 2;
        }

        if (settings.documentType.type.startsWith("DRIVER_LICENSE") ||
                settings.documentType.type.startsWith("ID_CARD_FRONT") ||
                settings.documentType.type.startsWith("ID_CARD_BACK")) {
            return 40;
        }

        if (settings.documentType.type.startsWith("PASSPORT")) {
            return 70;
        }

        if (settings.documentType.type.startsWith("TD1")) {
            return 80;
        }

        if (settings.documentType.type.startsWith("1LINE_MRZ")) {
            return 95;
        }

        return 100;
    }

    /**
     * The geo setting is bounded to 0..1 with a default of 1, and reduced to 1 or 0 for the engine
     * call.
     */
    protected final int readGeoFlag() {
        return settings.getClampedInt("config.geo", 0, 1, 1) != 0 ? 1 : 0;
    }

    /**
     * Takes effect from the next frame. It changes the side passed to the engine, the choice of
     * fill threshold and whether the aspect ratio is inverted.
     */
    public void setCaptureSide(int captureSide) {
        this.captureSide = captureSide;
    }
}
