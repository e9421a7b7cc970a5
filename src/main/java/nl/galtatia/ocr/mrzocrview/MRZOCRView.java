package nl.galtatia.ocr.mrzocrview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera.Size;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.renderscript.RSRuntimeException;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Display;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import nl.galtatia.logging.android.RemoteLogger;
import nl.galtatia.mrtd.model.ConsolidatedIdentityData;
import nl.galtatia.mrtd.model.ConsolidatedMRZContributor;
import nl.galtatia.mrtd.model.Dimension;
import nl.galtatia.mrtd.model.Image;
import nl.galtatia.mrtd.model.MRZOCR;
import nl.galtatia.mrtd.model.OCRConfiguration;
import nl.galtatia.mrtd.model.OCRSession;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.VIZSession;
import nl.galtatia.mrtd.model.mrzocr.Camera;
import nl.galtatia.ocr.cameramanager.CameraManager;
import nl.galtatia.ocr.engine.OCREngine;
import nl.galtatia.ocr.engine.OCRResult;
import nl.galtatia.ocr.engine.mrz.AllDataFactory;
import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.cnis.CNISData;
import nl.galtatia.ocr.engine.mrz.edl.EDLData;
import nl.galtatia.ocr.engine.mrz.edl.EDLFraData;
import nl.galtatia.ocr.engine.mrz.icao.TD1Data;
import nl.galtatia.ocr.engine.mrz.icao.TD2Data;
import nl.galtatia.ocr.engine.mrz.icao.TD3Data;
import nl.galtatia.ocr.engine.mrz.icao.TDData;
import nl.galtatia.ocr.engine.mrz.vehicle.VehicleFraData;

import app.core.ApiMarker;
import app.core.CameraInfo;
import app.core.DataUtils;
import app.core.Dimension2;
import app.core.Library;
import app.core.MrzOcrData;
import app.core.OcrConfiguration;
import app.core.OptionalBoolean;
import app.core.ResourceIds2;
import com.brarerix.mobile.R;
import app.core.SessionLogger;

/**
 * Provides an easy to use interface with which the user can scan the Machine
 * Readable Zone (MRZ) of a travel document from a video stream. A user of this
 * class must implement an {@link MRZOCRView.OCRListener} to get the
 * recognized MRZ.
 */
@ApiMarker
public final class MRZOCRView extends FrameLayout implements TextureView.SurfaceTextureListener, CameraManager.Callback {
    /**
     * Tag for RenderScript warnings in the remote log.
     */
    private final static String RENDERSCRIPT = "Renderscript";
    
    /**
     * Bundle key for the front-camera choice.
     */
    private final static String STATE_CAMERA = "state_camera";
    
    private static final String TAG = MRZOCRView.class.getCanonicalName();
    
    /**
     * A valid size entry has two parts, width and height.
     */
    private final static int ALLOWED_SIZES_SPLIT_SIZE = 2;
    
    private long totalStartTime = 0;
    
    private long sinceSeenLettersStartTime = 0;
    
    OCRListener listener;
    
    private TextureView overlayView;
    
    private TextureView touchToFocusView;
    
    private CameraManager cameraManager;
    
    private Bitmap mrzBitmap;
    
    private boolean mrzVisible;
    
    private CameraManager.ScaleMode scaleMode = CameraManager.ScaleMode.ASPECT_FIT;
    
    ReadIDSession readIDSession;
    
    /**
     * Written on the UI thread and read by the OCR thread without a lock.
     */
    private volatile boolean active;
    
    private volatile boolean destroying;
    
    private Thread ocrThread;
    
    private CorrectnessCriterion correctnessCriterion = new DefaultCorrectnessCriterion();
    
    private final AllDataFactory allDataFactory = new AllDataFactory();
    
    private byte[] lastCameraFrame;
    
    private byte[] ocrFrame;
    
    private int ocrFrameWidth;
    
    private int ocrFrameHeight;
    
    private int ocrFrameRotation;
    
    private View[] focusMeteringViews;
    
    private final Rect focusMeteringAreaRect = new Rect();
    
    /**
     * Guards the frame buffers, the frame sizes and rotation, isNewFrameAvailable, and the change
     * flags set by the setters.
     */
    private final Object ocrLock = new Object();
    
    private boolean isNewFrameAvailable;
    
    private int rotation = 0;
    
    private float frameRate = 0;
    
    /**
     * Pairs of (width, height), as produced by createAllowedSizesPairs.
     */
    private List<Pair<Integer, Integer>> allowedSizes = OCREngine.getDefaultAllowedSizes();
    
    private boolean allowedSizesChanged = false;
    
    private OCREngine.Diligence diligence = OCREngine.Diligence.MEDIUM;
    
    private boolean diligenceChanged = false;
    
    private boolean showBoxes = false;
    
    private int boxColor = 0xFFFF0000; // Red
    
    private boolean showOverallBox = true;
    
    private int overallBoxColor = 0xFF0000FF; // Blue
    
    private boolean showLetters = true;
    
    private int letterColor = 0xFF00FF00; // Green
    
    private boolean touchToFocusEnabled = false;
    
    private boolean useFrontCamera;
    
    private int lastOCRFrameWidth;
    
    private int lastOCRFrameHeight;
    
    private int lastOCRFrameRotation;
    
    private int lastRotation;
    
    /**
     * Parses entries of the form "WxH", for example "1280x720" into (1280, 720), with the width
     * first. An entry that does not split into exactly two parts is skipped. A part that is not a
     * number throws NumberFormatException.
     */
    private List<Pair<Integer, Integer>> createAllowedSizesPairs(CharSequence[] sizesCharSequence) {
        List<Pair<Integer, Integer>> sizes = new ArrayList<>(sizesCharSequence.length);
        for (CharSequence sizeCharSequence : sizesCharSequence) {
            String sizeString = sizeCharSequence.toString();
            String[] split = sizeString.split("x");
            
            if (split.length == ALLOWED_SIZES_SPLIT_SIZE) {
                sizes.add(Pair.create(Integer.parseInt(split[0]), Integer.parseInt(split[1])));
            }
        }
        return sizes;
    }
    
    /**
     * Stacks three full-size layers; views added later are drawn on top. The preview is at the
     * bottom, the transparent overlay for boxes and letters is in the middle, and the
     * touch-to-focus layer is on top. Only the preview and overlay layers report surface events to
     * this view.
     */
    private void init(Context context) {
        // Camera preview texture view.
        TextureView textureView = new TextureView(context);
        addView(textureView, new LayoutParams(-1, -1));
        
        textureView.setSurfaceTextureListener(this);
        
        overlayView = new TextureView(context);
        overlayView.setOpaque(false);
        overlayView.setSurfaceTextureListener(this);
        
        addView(overlayView, new LayoutParams(-1, -1));
        
        touchToFocusView = new TextureView(context);
        touchToFocusView.setOpaque(false);
        
        addView(touchToFocusView, new LayoutParams(-1, -1));
        
        // A CameraManager is created only for an Activity context. Otherwise cameraManager stays
        // null and the getters return their fallback values.
        if (context instanceof Activity) {
            cameraManager =
                new CameraManager((Activity) context, textureView, overlayView, touchToFocusView, scaleMode, touchToFocusEnabled, this, useFrontCamera, rotation);
        }
        
        // Timed from construction, not from start(), so totalScanTime includes the time before
        // scanning began.
        totalStartTime = System.currentTimeMillis();
    }
    
    /**
     * Runs before init() in every constructor that takes attributes, because init() passes
     * scaleMode, touchToFocusEnabled, useFrontCamera and rotation to the CameraManager
     * constructor. Without attributes the field defaults stay in place.
     */
    private void setCustomAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        
        Resources.Theme theme = getContext().getTheme();
        
        TypedArray ta = theme.obtainStyledAttributes(attrs, R.styleable.MRZOCRView, 0, 0);
        try {
            int scaleModeInt = ta.getInt(R.styleable.MRZOCRView_scaleMode, scaleMode.ordinal());
            // The attribute value is used as an index into the enum values, so it must be a valid
            // ordinal.
            this.scaleMode = CameraManager.ScaleMode.values()[scaleModeInt];
            
            CharSequence[] sizes = ta.getTextArray(R.styleable.MRZOCRView_allowedSizes);
            
            // When the attribute is absent, the engine's default list is used.
            this.allowedSizes = null == sizes ? OCREngine.getDefaultAllowedSizes() : createAllowedSizesPairs(sizes);
            
            int diligenceInt = ta.getInt(R.styleable.MRZOCRView_diligence, diligence.ordinal());
            this.diligence = OCREngine.Diligence.values()[diligenceInt];
            
            this.showBoxes = ta.getBoolean(R.styleable.MRZOCRView_showBoxes, showBoxes);
            this.boxColor = ta.getColor(R.styleable.MRZOCRView_boxColor, this.boxColor);
            this.showOverallBox = ta.getBoolean(R.styleable.MRZOCRView_showOverallBox, showOverallBox);
            this.overallBoxColor = ta.getColor(R.styleable.MRZOCRView_overallBoxColor, this.overallBoxColor);
            this.showLetters = ta.getBoolean(R.styleable.MRZOCRView_showLetters, showLetters);
            this.letterColor = ta.getColor(R.styleable.MRZOCRView_letterColor, this.letterColor);
            
            // When this attribute is false, the criterion is null and every MRZ that is found is
            // reported.
            if (ta.getBoolean(R.styleable.MRZOCRView_useDefaultCorrectnessCriterion, true)) {
                this.correctnessCriterion = new DefaultCorrectnessCriterion();
            } else {
                this.correctnessCriterion = null;
            }
            
            touchToFocusEnabled = ta.getBoolean(R.styleable.MRZOCRView_touchToFocusEnabled, touchToFocusEnabled);
            
            useFrontCamera = ta.getBoolean(R.styleable.MRZOCRView_useFrontCamera, useFrontCamera);
            
            int rotation = ta.getInteger(R.styleable.MRZOCRView_rotation, 0);
            
            // Any value other than 90, 180 or 270 falls back to 0.
            if (rotation != 90 && rotation != 180 && rotation != 270) {
                rotation = 0;
            }
            
            this.rotation = rotation;
        } finally {
            // release the TypedArray so that it can be reused.
            ta.recycle();
        }
    }
    
    public MRZOCRView(Context context) {
        super(context);
        init(context);
    }
    
    public MRZOCRView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomAttributes(attrs);
        init(context);
    }
    
    public MRZOCRView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomAttributes(attrs);
        init(context);
    }
    
    public MRZOCRView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setCustomAttributes(attrs);
        init(context);
    }
    
    /**
     * Gets the allowed camera resolutions for OCR.
     *
     * @return the allowed camera resolutions for OCR.
     * @see #setAllowedSizes(List)
     */
    public List<Pair<Integer, Integer>> getAllowedSizes() {
        return this.allowedSizes;
    }
    
    /**
     * Returns the border color around the MRZ letters as an integer.
     *
     * @return the border color around the MRZ letters as an integer.
     */
    public int getBoxColor() {
        return this.boxColor;
    }
    
    /**
     * Gets the brightness of the current frame.
     *
     * @return the brightness of the current frame. Returns 0.0 if there is no
     *         camera manager.
     */
    public float getBrightness() {
        return null == cameraManager ? 0.0f : cameraManager.getBrightness();
    }
    
    /**
     * Gets the criterion that must be met before the {@link OCRListener}
     * receives the OCR result. Set with
     * {@link #setCorrectnessCriterion(CorrectnessCriterion)} to {@code null}
     * to be notified whenever the MRZ is found in a single image.
     *
     * @return the criterion that must be met before the {@link OCRListener}
     *         receives the OCR result.
     */
    public CorrectnessCriterion getCorrectnessCriterion() {
        return correctnessCriterion;
    }
    
    /**
     * Gets the diligence how hard the OCR core engine tries.
     *
     * @return the diligence how hard the OCR core engine tries.
     * @see #setDiligence(OCREngine.Diligence)
     */
    public OCREngine.Diligence getDiligence() {
        return diligence;
    }
    
    /**
     * Gets an array of views that are made available to Android to focus and
     * meter on.
     *
     * @return an array of views that are made available to Android to focus and
     *         meter on.
     */
    @SuppressWarnings("unused")
    public View[] getFocusAndMeteringViews() {
        return focusMeteringViews;
    }
    
    /**
     * Gets the current focus mode.
     *
     * @return the current focus mode. Will return {@code null} if there is no
     *         camera manager.
     */
    public String getFocusMode() {
        return null == cameraManager ? null : cameraManager.getFocusMode();
    }
    
    /**
     * Returns the color of the MRZ letters as an integer.
     *
     * @return the color of the MRZ letters as an integer.
     */
    public int getLetterColor() {
        return this.letterColor;
    }
    
    /**
     * Returns the current listener for OCR results. Can be {@code null} if no
     * listener is configured.
     *
     * @return the current listener for OCR results. Can be {@code null} if no
     *         listener is configured.
     */
    public OCRListener getListener() {
        return listener;
    }
    
    /**
     * Gets the latest bitmap detected for the MRZ.
     *
     * @return the latest bitmap detected for the MRZ. Can be {@code null} if
     * nothing has been detected yet.
     */
    @Deprecated
    public Bitmap getMRZBitmap() {
        return mrzBitmap;
    }
    
    /**
     * Gets the orientation/rotation of the image data sent to the OCR engine.
     * Compared to the camera sensor coordinate system. In the general case the
     * mobile phone is held in portrait mode, so that gravity is along -y. The
     * camera sensor coordinate system is in landscape mode, so with the home
     * button to the right. The x-axis pointing right, and the y-axis pointing
     * up.
     *
     * @return <code>0</code> no rotation (default), <code>90</code> rotated 90
     *         degrees compared to landscape mode, <code>180</code> rotated 180
     *         degrees compared to landscape mode, <code>270</code> rotated 270
     *         degrees compared to landscape mode.
     * @see #setRotation(int)
     */
    public int getOCRRotation() {
        return rotation;
    }
    
    /**
     * Returns the border color around the entire MRZ as an integer.
     *
     * @return the border color around the entire MRZ as an integer.
     */
    public int getOverallBoxColor() {
        return this.overallBoxColor;
    }
    
    /**
     * Returns the camera preview height in pixels.
     *
     * @return the camera preview height in pixels. Is 0 if there is no camera
     *         manager.
     */
    public int getPreviewHeight() {
        return null == cameraManager ? 0 : cameraManager.getPreviewHeight();
    }
    
    /**
     * Returns the camera preview width in pixels.
     *
     * @return the camera preview width in pixels. Is 0 if there is no camera
     *         manager.
     */
    public int getPreviewWidth() {
        return null == cameraManager ? 0 : cameraManager.getPreviewWidth();
    }
    
    /**
     * Returns the {@link CameraManager.ScaleMode scale mode} set with
     * {@link #setScaleMode(CameraManager.ScaleMode)}.
     *
     * @return the {@link CameraManager.ScaleMode scale mode} set with
     *         {@link #setScaleMode(CameraManager.ScaleMode)}.
     */
    public CameraManager.ScaleMode getScaleMode() {
        return this.scaleMode;
    }
    
    /**
     * Returns a list of focus modes this camera device supports.
     *
     * @return a list of focus modes this camera device supports, which can be
     *         used with {@link android.hardware.Camera.Parameters#setFocusMode(String)}.
     *         Is {@code null} if there is no camera manager.
     */
    public List<String> getSupportedFocusModes() {
        return null == cameraManager ? null : cameraManager.getSupportedFocusModes();
    }
    
    /**
     * Returns a list of picture sizes this camera device supports.
     *
     * @return a list of picture sizes this camera device supports. Is
     *         {@code null} if there is no camera manager.
     */
    public List<Size> getSupportedPictureSizes() {
        return null == cameraManager ? null : cameraManager.getSupportedPictureSizes();
    }
    
    /**
     * Returns a list of preview sizes this camera device supports.
     *
     * @return a list of preview sizes this camera device supports. Is
     *         {@code null} if there is no camera manager.
     */
    public List<Size> getSupportedPreviewSizes() {
        return null == cameraManager ? null : cameraManager.getSupportedPreviewSizes();
    }
    
    /**
     * Checks if the camera with the given camera id is present in the device.
     *
     * @param cameraId camera id of the camera, one of {@link android.hardware.Camera.CameraInfo#CAMERA_FACING_FRONT} or {@link android.hardware.Camera.CameraInfo#CAMERA_FACING_BACK}
     * @return {@code true} if a camera hardware with the given id is present;
     * {@code false} if not, or if there is no camera manager
     */
    public boolean isCameraPresent(int cameraId) {
        return null != cameraManager && cameraManager.isCameraPresent(cameraId);
    }
    
    /**
     * Returns whether or not the display is in portrait mode.
     *
     * @return {@code true} if the display is portrait or there is no camera
     *         manager; {@code false} if it is landscape.
     */
    public boolean isDisplayPortrait() {
        return null == cameraManager || cameraManager.isDisplayPortrait();
    }
    
    /**
     * Returns whether or not the border around the MRZ letters is shown.
     *
     * @return {@code true} if the border around the MRZ letters is shown.
     */
    public boolean isShowBoxesEnabled() {
        return this.showBoxes;
    }
    
    /**
     * Returns whether or not the MRZ letters are shown.
     *
     * @return {@code true} if the MRZ letters are shown.
     */
    public boolean isShowLettersEnabled() {
        return this.showLetters;
    }
    
    /**
     * Returns whether or not the border around the full MRZ is shown.
     *
     * @return {@code true} if the border around the full MRZ is shown.
     */
    public boolean isShowOverallBoxEnabled() {
        return this.showOverallBox;
    }
    
    /**
     * Checks if this view is started.
     *
     * @return returns whether the loop is running.
     */
    public boolean isStarted() {
        // Started means the camera is running and the loop has not been told to stop.
        return null != cameraManager && cameraManager.isRunning() && active;
    }
    
    /**
     * Returns whether the torch is available in the current camera. This
     * returns {@code false} if there is no camera manager.
     *
     * @return Returns whether the torch is available in the current camera.
     */
    public boolean isTorchAvailable() {
        return null != cameraManager && cameraManager.isTorchAvailable();
    }
    
    /**
     * Returns whether the torch is on. Returns {@code false} if there is no
     * camera manager.
     */
    public boolean isTorchOn() {
        return null != cameraManager && cameraManager.isTorchOn();
    }
    
    /**
     * Gets whether touch to focus has been enabled with
     * {@link #setTouchToFocusEnabled(boolean)} .
     *
     * @return {@code true} if the flag has been set, {@code false} otherwise.
     */
    public boolean isTouchToFocusEnabled() {
        return touchToFocusEnabled;
    }
    
    /**
     * Returns if this view's camera is front. Is {@code false} if there is no
     * camera manager.
     *
     * @return {@code true} when front camera is being used, otherwise
     *         {@code false}.
     */
    public boolean isUsingFrontCamera() {
        return null != cameraManager && cameraManager.isUsingFrontCamera();
    }
    
    /**
     * Stores the camera details in the sessionlogger and the session
     * @param c
     */
    final void logCameraConfiguration(Context c, ReadIDSession session) {
        // Portrait is taken from the resource configuration, not from the camera manager. The
        // logged preview size and rotation are those of the last OCR frame, which are 0 before any
        // frame arrives.
        boolean portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        
        List<Size> supportedPreviewSizes = getSupportedPreviewSizes();
        List<String> supportedFocusModes = getSupportedFocusModes();
        
        {
            final SessionLogger sessionLogger = RemoteLogger.getInstance(c, session);
            
            MrzOcrData mrzOcrData = sessionLogger.data.MRZOCR != null ? sessionLogger.data.MRZOCR : new MrzOcrData();
            CameraInfo cameraData = mrzOcrData.camera != null ? mrzOcrData.camera : new CameraInfo();
            
            cameraData.portrait = portrait;
            cameraData.torchUsed = this.isTorchOn();
            cameraData.brightness = this.getBrightness();
            cameraData.frameRate = this.frameRate;
            
            if(supportedPreviewSizes != null && !supportedPreviewSizes.isEmpty()){
                Dimension2[] spz = new Dimension2[supportedPreviewSizes.size()];
                for (int i = 0; i < supportedPreviewSizes.size(); i++) {
                    spz[i] = Dimension2.create(supportedPreviewSizes.get(i).width, supportedPreviewSizes.get(i).height);
                }
                cameraData.supportedPreviewSizes = spz;
            }
            
            if(supportedFocusModes != null && !supportedFocusModes.isEmpty()){
                String[] sfm = new String[supportedFocusModes.size()];
                for (int i = 0; i < supportedFocusModes.size(); i++) {
                    sfm[i] = supportedFocusModes.get(i);
                }
                cameraData.supportedFocusModes = sfm;
            }
            
            cameraData.previewSize = Dimension2.create(ocrFrameWidth, ocrFrameHeight);
            cameraData.previewRotation = ocrFrameRotation;
            
            sessionLogger.logMrzOcr(mrzOcrData);
        }
        
        // The same camera data is copied into the session model. Existing objects are reused, so
        // repeated calls overwrite values instead of adding new entries. LinkedHashSet keeps the
        // order the camera reported.
        if(session != null) {
            MRZOCR mrzOCR = session.getMrzOCR();
            if(mrzOCR == null) {
                mrzOCR = new MRZOCR();
                session.setMrzOCR(mrzOCR);
            }
            
            Camera camera = mrzOCR.getCamera();
            if(camera == null) {
                camera = new Camera();
                mrzOCR.setCamera(camera);
            }
            
            camera.setPortrait(portrait);
            camera.setTorchUsed(this.isTorchOn());
            camera.setBrightness(this.getBrightness());
            camera.setFrameRate(frameRate);
            
            if(supportedPreviewSizes != null && !supportedPreviewSizes.isEmpty()){
                Set<Dimension> spzs = new LinkedHashSet<Dimension>();
                for (int i = 0; i < supportedPreviewSizes.size(); i++) {
                    Dimension dim = new Dimension();
                    dim.setWidth(supportedPreviewSizes.get(i).width);
                    dim.setHeight(supportedPreviewSizes.get(i).height);
                    spzs.add(dim);
                }
                camera.setSupportedPreviewSizes(spzs);
            }
            
            if(supportedFocusModes != null && !supportedFocusModes.isEmpty()){
                camera.setSupportedFocusModes(new LinkedHashSet<String>(supportedFocusModes));
            }
            
            Dimension dim = new Dimension();
            dim.setWidth(ocrFrameWidth);
            dim.setHeight(ocrFrameHeight);
            
            camera.setPreviewSize(dim);
            camera.setPreviewRotation(ocrFrameRotation);
        }
    }
    
    /**
     * Logs the engine's core and OCR version names to the session logger and, when a session is
     * set, into its Lib object.
     */
    final void logLibVersions(Context c, ReadIDSession session) {
        final SessionLogger sessionLogger = RemoteLogger.getInstance(c, session);
        
        Library lib = sessionLogger.data.lib != null ? sessionLogger.data.lib : new Library();
        lib.coreVersion = OCREngine.getCoreVersionName();
        lib.OCRVersion = OCREngine.getVersionName();
        
        sessionLogger.logLib(lib);
        
        if(session != null) {
            nl.galtatia.mrtd.model.Lib libData = session.getLib();
            if(libData == null) {
                libData = new nl.galtatia.mrtd.model.Lib();
                session.setLib(libData);
            }
            libData.setCoreVersion(OCREngine.getCoreVersionName());
            libData.setOCRVersion(OCREngine.getVersionName());
        }
    }
    
    /**
     * Logs the current criterion kind, diligence, focus mode, scale mode and allowed sizes, and
     * mirrors them into the session's OCR configuration when a session is set.
     */
    final void logOCRConfiguration(Context c, ReadIDSession session) {
        final SessionLogger sessionLogger = RemoteLogger.getInstance(c, session);
        
        Library lib = sessionLogger.data.lib != null ? sessionLogger.data.lib : new Library();
        OcrConfiguration ocrData = lib.OCRConfiguration != null ? lib.OCRConfiguration : new OcrConfiguration();
        
        // Only a DefaultCorrectnessCriterion counts as the default. A null criterion or a custom
        // one is logged as false.
        ocrData.defaultCorrectnessCriterionUsed = correctnessCriterion instanceof DefaultCorrectnessCriterion;
        ocrData.diligence = this.getDiligence().getValue();
        ocrData.focusMode = this.getFocusMode();
        ocrData.scaleMode = this.getScaleMode().toString();
        
        List<Pair<Integer, Integer>> allowedSizes = this.getAllowedSizes();
        if (allowedSizes != null && !allowedSizes.isEmpty()) {
            Dimension2[] sas = new Dimension2[allowedSizes.size()];
            for (int i = 0; i < allowedSizes.size(); i++) {
                sas[i] = Dimension2.create(allowedSizes.get(i).first, allowedSizes.get(i).second);
            }
            ocrData.allowedSizes = sas;
        }
        
        lib.OCRConfiguration = ocrData;
        sessionLogger.logLib(lib);
        
        if(session != null) {
            nl.galtatia.mrtd.model.Lib libData = session.getLib();
            if (libData == null) {
                libData = new nl.galtatia.mrtd.model.Lib();
                session.setLib(libData);
            }
            
            OCRConfiguration ocrSessionData = libData.getOCRConfiguration();
            if (ocrSessionData == null) {
                ocrSessionData = new OCRConfiguration();
                libData.setOCRConfiguration(ocrSessionData);
            }
            
            ocrSessionData.setDefaultCorrectnessCriterionUsed(correctnessCriterion instanceof DefaultCorrectnessCriterion);
            ocrSessionData.setDiligence(this.getDiligence().getValue());
            ocrSessionData.setFocusMode(this.getFocusMode());
            ocrSessionData.setScaleMode(this.getScaleMode().toString());
            
            List<Pair<Integer, Integer>> allowedSizesSession = this.getAllowedSizes();
            if (allowedSizesSession != null && !allowedSizesSession.isEmpty()) {
                Set<Dimension> as = new HashSet<Dimension>();
                for (int i = 0; i < allowedSizesSession.size(); i++) {
                    Dimension dim = new Dimension();
                    dim.setWidth(allowedSizesSession.get(i).second);
                    dim.setHeight(allowedSizesSession.get(i).first);
                    as.add(dim);
                }
                ocrSessionData.setAllowedSizes(as);
            }
        }
    }
    
    /**
     * Returns without logging when the data could not be parsed. Name counts of -1 mean the type
     * has no such field and are not written. A field made only of '<' filler counts as absent.
     */
    final void logOCRData(Context c, ReadIDSession session, final OCRSession.MRZType mrzType, MRZData mrzData) {
        if(mrzData == null) {
            return;
        }
        
        long endTime = System.currentTimeMillis();
        
        int primaryIdentifierCount = -1;
        int secondaryIdentifierCount = -1;
        String documentCode = null;
        boolean genderPresent = false;
        boolean optionalData1Present = false;
        boolean optionalData2Present = false;
        String dateOfExpiry = null;
        String issuingCountry = null;
        String nationality = null;
        
        if (mrzData instanceof TDData) {
            TDData tdData = (TDData) mrzData;
            documentCode = tdData.getDocumentCode();
            issuingCountry = tdData.getIssuingCountry();
            nationality = tdData.getNationality();
            dateOfExpiry = tdData.getDateOfExpiry();
            primaryIdentifierCount = tdData.getLastName().length();
            secondaryIdentifierCount = tdData.getFirstName().length();
            genderPresent = !tdData.getGender().matches("<+");
            optionalData1Present = !tdData.getOptionalData().matches("<+");
            
            // Only TD1 has a second optional data field.
            if (mrzData instanceof TD1Data) {
                TD1Data td1Data = (TD1Data) mrzData;
                optionalData2Present = !td1Data.getOptionalData2().matches("<+");
            }
        } else if (mrzData instanceof EDLData) {
            EDLData edlData = (EDLData) mrzData;
            documentCode = edlData.getDocumentCode();
            
            // Of the EDL types, only EDLFraData exposes the issuer, expiry and last name.
            if (mrzData instanceof EDLFraData) {
                EDLFraData edlFraData = (EDLFraData) edlData;
                issuingCountry = edlFraData.getIssuingCountry();
                dateOfExpiry = edlFraData.getDateOfExpiry();
                primaryIdentifierCount = edlFraData.getLastName().length();
            }
        } else if (mrzData instanceof VehicleFraData) {
            VehicleFraData vehicleFraData = (VehicleFraData) mrzData;
            documentCode = vehicleFraData.getDocumentCode();
            issuingCountry = vehicleFraData.getIssuingCountry();
        } else if (mrzData instanceof CNISData) {
            CNISData cnisData = (CNISData) mrzData;
            documentCode = cnisData.getDocumentCode();
            issuingCountry = cnisData.getIssuingCountry();
            primaryIdentifierCount = cnisData.getLastName().length();
            secondaryIdentifierCount = cnisData.getFirstName().length();
            genderPresent = !cnisData.getGender().matches("<+");
        }
        
        final SessionLogger sessionLogger = RemoteLogger.getInstance(c, session);
        
        MrzOcrData mrzOcrData = sessionLogger.data.MRZOCR != null ? sessionLogger.data.MRZOCR : new MrzOcrData();
        // The MRZ was read by OCR, not keyed in manually.
        mrzOcrData.ocrUsed = true;
        mrzOcrData.manualkeyUsed = false;
        mrzOcrData.documentType = mrzType.name();
        mrzOcrData.mrzLineCount = mrzData.getOCRResult().getLineCount();
        mrzOcrData.mrzLineLength = mrzData.getOCRResult().getLineWidth();
        mrzOcrData.documentCode = documentCode;
        mrzOcrData.issuingStateOrOrganization = issuingCountry;
        mrzOcrData.dateOfExpiry = dateOfExpiry;
        
        if(primaryIdentifierCount >= 0){
            mrzOcrData.primaryIdentifierCount = primaryIdentifierCount;
        }
        
        if(secondaryIdentifierCount >= 0){
            mrzOcrData.secondaryIdentifierCount = secondaryIdentifierCount;
        }
        
        mrzOcrData.genderPresent = genderPresent;
        mrzOcrData.optionalData1Present = optionalData1Present;
        mrzOcrData.optionalData2Present = optionalData2Present;
        mrzOcrData.nationalityPresent = !DataUtils.isNullOrEmpty(nationality);
        // Left null when compareStrings reports no comparison, as opposed to false when the values
        // differ.
        final OptionalBoolean nationalityEqualsIssuer = DataUtils.compareStrings(nationality, issuingCountry);
        mrzOcrData.issuingStateOrOrganizationEqualsNationality = nationalityEqualsIssuer.present ? nationalityEqualsIssuer.value : null;
        mrzOcrData.totalScanTime = endTime - totalStartTime;
        mrzOcrData.seenLettersScanTime = endTime - sinceSeenLettersStartTime;
        
        sessionLogger.logMrzOcr(mrzOcrData);
        
        if(session != null) {
            MRZOCR mrzOCR = session.getMrzOCR();
            if(mrzOCR == null) {
                mrzOCR = new MRZOCR();
                session.setMrzOCR(mrzOCR);
            }
            
            mrzOCR.setOcrUsed(true);
            mrzOCR.setManualkeyUsed(false);
            mrzOCR.setDocumentType(mrzType.name());
            mrzOCR.setTotalScanTime(endTime - totalStartTime);
            mrzOCR.setSeenLettersScanTime(endTime - sinceSeenLettersStartTime);
        }
    }
    
    /**
     * Logs the size of the default display, not the size of this view.
     */
    final void logScreenResolution(Context c, ReadIDSession session) {
        Display display = ((WindowManager) c.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point displaySize = new Point();
        display.getSize(displaySize);
        
        final SessionLogger sessionLogger = RemoteLogger.getInstance(c, session);
        
        MrzOcrData mrzOcrData = sessionLogger.data.MRZOCR != null ? sessionLogger.data.MRZOCR : new MrzOcrData();
        mrzOcrData.screenResolution = Dimension2.create(displaySize.x, displaySize.y);
        
        sessionLogger.logMrzOcr(mrzOcrData);
        
        if(session != null) {
            MRZOCR mrzOCR = session.getMrzOCR();
            if(mrzOCR == null) {
                mrzOCR = new MRZOCR();
                session.setMrzOCR(mrzOCR);
            }
            
            Dimension dimension = new Dimension();
            dimension.setWidth(displaySize.x);
            dimension.setHeight(displaySize.y);
            
            mrzOCR.setScreenResolution(dimension);
        }
    }
    
    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        
        // Let the OCR loop clean up the view when it exits.
        destroying = true;
        
        // Stop the asynchronous frame processing.
        stop();
    }
    
    @Override
    public final void onError(CameraManager.Error error) {
        error.toString();
        if (listener != null) {
            listener.onCameraError(error);
        }
    }
    
    @Override
    public final void onPreviewFrame(final byte[] frame, int width, int height, int ocrFrameRotation) {
        // lastCameraFrame is reallocated under ocrLock, and only when the frame byte length
        // changes. The loop sizes its own ocrFrame to match when it copies the frame.
        
        // The copy and the width, height and rotation are written under ocrLock, so the OCR thread
        // never reads a half-copied frame or sizes that belong to another frame. Setting
        // isNewFrameAvailable and calling notifyAll wakes the loop waiting in run().
        synchronized (ocrLock) {
            if(lastCameraFrame == null || lastCameraFrame.length != frame.length) {
                lastCameraFrame = new byte[frame.length];
            }
            System.arraycopy(frame, 0, lastCameraFrame, 0, frame.length);
            
            ocrFrameWidth = width;
            ocrFrameHeight = height;
            
            this.ocrFrameRotation = ocrFrameRotation;
            
            isNewFrameAvailable = true;
            
            ocrLock.notifyAll();
        }
        
        // The camera buffer is handed back only after its bytes were copied, so later writes into
        // it cannot change the frame the loop works on.
        cameraManager.returnCallbackBuffer(frame);
    }
    
    @Override
    protected final void onRestoreInstanceState(Parcelable state) {
        // The saved state is a Bundle that wraps the superclass state under "superState". The
        // camera choice is restored before that state is handed on. A Parcelable that is not a
        // Bundle goes to the superclass unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            useFrontCamera(bundle.getBoolean(STATE_CAMERA));
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }
    
    @Override
    protected final Parcelable onSaveInstanceState() {
        // The superclass state is nested inside the Bundle, so onRestoreInstanceState can unwrap
        // it.
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", superState);
        bundle.putBoolean(STATE_CAMERA, useFrontCamera);
        return bundle;
    }
    
    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    }
    
    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false leaves the release of the preview SurfaceTexture to the caller, as the
        // TextureView contract defines. destroy() releases only the overlay and touch-to-focus
        // textures.
        destroying = true;
        
        stop();
        
        return false;
    }
    
    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }
    
    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
    
    /**
     * Releases the overlay and touch-to-focus surface textures, then drops the listener and the
     * criterion. A NullPointerException during a release is ignored, so the fields below are still
     * cleared.
     */
    protected final void destroy() {
        try {
            if ((null != overlayView) && overlayView.isAvailable()) {
                overlayView.getSurfaceTexture().release();
            }
        } catch (NullPointerException e) {
            // ignored
        }
        
        try {
            if ((null != touchToFocusView) && touchToFocusView.isAvailable()) {
                touchToFocusView.getSurfaceTexture().release();
            }
        } catch (NullPointerException e) {
            // ignored
        }
        
        listener = null;
        correctnessCriterion = null;
    }
    
    /**
     * Sets the allowed camera resolutions for OCR. The actual camera
     * resolution can be different.
     *
     * @param allowedSizes the allowed camera resolutions for OCR.
     */
    public void setAllowedSizes(List<Pair<Integer, Integer>> allowedSizes) {
        this.allowedSizes = allowedSizes;
        // The flag is set under ocrLock. The loop passes the new list to its engine before the
        // next frame it processes.
        synchronized (ocrLock) {
            allowedSizesChanged = true;
        }
    }
    
    /**
     * Sets the border color around the MRZ letters. By default this is set to
     * the color {@code 0xFFFF0000}, which is pure red with an alpha channel
     * set to 255 or 0xFF.
     *
     * @param boxColor the border color around the MRZ letters.
     */
    public void setBoxColor(int boxColor) {
        this.boxColor = boxColor;
    }
    
    /**
     * Sets a custom criterion that must be met before the {@link OCRListener}
     * receives the OCR result. By default a {@link DefaultCorrectnessCriterion}
     * is used; set to {@code null} to be notified whenever the MRZ is found.
     *
     * @param correctnessCriterion the criterion that must be met.
     */
    public void setCorrectnessCriterion(CorrectnessCriterion correctnessCriterion) {
        this.correctnessCriterion = correctnessCriterion;
    }
    
    /**
     * Sets the diligence how hard the OCR core engine must tries to detect the
     * MRZ letters. More difficult means slower. This will immediately change
     * for the next frame.
     *
     * @param diligence the diligence how hard the OCR core engine must tries to
     *                  detect the MRZ. Default is MEDIUM.
     */
    public void setDiligence(OCREngine.Diligence diligence) {
        this.diligence = diligence;
        // The loop applies the new diligence before the next frame it processes.
        synchronized (ocrLock) {
            diligenceChanged = true;
        }
    }
    
    /**
     * Sets an array of views that are made available to Android to focus and
     * meter on. Can be set to {@code null} to disable making views available to
     * Android to focus and meter on.
     *
     * @param views an array of views that are made available to Android to
     *              focus and meter on.
     */
    @SuppressWarnings("unused")
    public void setFocusAndMeteringViews(View[] views) {
        focusMeteringViews = views;
    }
    
    /**
     * Sets the color of the MRZ letters. By default this is set to the color
     * {@code 0xFF00FF00}, which is pure green with an alpha channel set to 255
     * or 0xFF.
     *
     * @param letterColor the color of the MRZ letters.
     */
    public void setLetterColor(int letterColor) {
        this.letterColor = letterColor;
    }
    
    /**
     * Sets a listener for this view that is notified when an MRZ result meets
     * the correctness criterion, or whenever an MRZ is found if the criterion
     * is {@code null}.
     *
     * @param listener to be notified whenever an MRZ has been correctly
     *                 detected.
     */
    public void setListener(MRZOCRView.OCRListener listener) {
        this.listener = listener;
    }
    
    /**
     * Sets the border color around the entire MRZ. By default this is set to
     * the color {@code 0xFF0000FF}, which is pure blue with an alpha channel
     * set to 255 or 0xFF.
     *
     * @param overallBoxColor the border color around the entire MRZ.
     */
    public void setOverallBoxColor(int overallBoxColor) {
        this.overallBoxColor = overallBoxColor;
    }
    
    /**
     * Sets the {@link ReadIDSession} for the MRZOCR to use. If this is not done,
     * the OCR results are not stored in a session.
     *
     * @param readIDSession the {@link ReadIDSession} for the MRZOCR to use.
     */
    public void setReadIDSession(ReadIDSession readIDSession) {
        this.readIDSession = readIDSession;
    }
    
    /**
     * Sets the orientation/rotation of the image data sent to the OCR engine.
     * Compared to the camera sensor coordinate system. In the general case the
     * mobile phone is held in portrait mode, so that gravity is along -y. The
     * camera sensor coordinate system is in landscape mode, so with the home
     * button to the right. The x-axis pointing right, and the y-axis pointing
     * up.
     *
     * @param rotation <code>0</code> no rotation (default), <code>90</code>
     *                 rotated 90 degrees compared to landscape mode, <code>180</code>
     *                 rotated 180 degrees compared to landscape mode,
     *                 <code>270</code> rotated 270 degrees compared to landscape
     *                 mode.
     */
    public void setRotation(int rotation) {
        this.rotation = rotation;
        // The value is not checked here, unlike the XML attribute. A change makes the loop rebuild
        // its engine, because lastRotation no longer matches.
        if (null != cameraManager) {
            cameraManager.setOCRRotation(rotation);
        }
    }
    
    /**
     * Sets the scale mode for this view. Default mode is
     * ASPECT_FIT.
     *
     * @param scaleMode new scale mode.
     */
    public void setScaleMode(CameraManager.ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
        if (null != cameraManager) {
            cameraManager.setScaleMode(scaleMode);
        }
    }
    
    /**
     * Turns the torch of the camera on or off. Does nothing if there is no
     * camera manager.
     *
     * @param torchOn set to {@code true} to turn the torch on, {@code false}
     *                to turn it off.
     */
    public void setTorchOn(boolean torchOn) {
        if (null != cameraManager) {
            cameraManager.setTorchOn(torchOn);
        }
    }
    
    /**
     * Sets whether touch to focus is enabled. When enabled, touching the
     * MRZOCRView surface moves the focus to that place.
     *
     * @param touchToFocusEnabled the flag
     */
    public void setTouchToFocusEnabled(boolean touchToFocusEnabled) {
        this.touchToFocusEnabled = touchToFocusEnabled;
        if (null != cameraManager) {
            cameraManager.setTouchToFocusEnabled(touchToFocusEnabled);
        }
    }
    
    /**
     * Sets whether or not to show the border around the MRZ letters.
     *
     * @param showBoxes whether or not to show the border around the MRZ
     *                  letters.
     */
    public void showBoxes(boolean showBoxes) {
        this.showBoxes = showBoxes;
    }
    
    /**
     * Sets whether or not to show the MRZ letters.
     *
     * @param showLetters whether or not to show the MRZ letters.
     */
    public void showLetters(boolean showLetters) {
        this.showLetters = showLetters;
    }
    
    /**
     * Sets whether or not to show the box that encompasses the entire MRZ.
     *
     * @param showOverallBox whether or not to show the box that encompasses the
     *                       entire MRZ.
     */
    public void showOverallBox(boolean showOverallBox) {
        this.showOverallBox = showOverallBox;
    }
    
    /**
     * @return {@code false} if a previous loop is already running, {@code true}
     * if a new loop is made.
     */
    public boolean start() {
        // Only one OCR loop may exist. While the previous thread has not finished, nothing is
        // started or logged.
        if (null != ocrThread) {
            return false;
        }
        
        // The camera is started before the loop, so the loop has preview frames to wait for.
        if (null != cameraManager) {
            cameraManager.start();
        }
        
        if (!active) {
            active = true;
            ocrThread = new Thread(new OcrLoop());
            ocrThread.start();
        }
        
        // Library, configuration, camera and screen data are logged on every successful start. The
        // camera preview size logged here is 0 x 0 when no frame has arrived yet.
        Context c = getContext();
        if(c != null) {
            this.logLibVersions(c, readIDSession);
            this.logOCRConfiguration(c, readIDSession);
            this.logCameraConfiguration(c, readIDSession);
            this.logScreenResolution(c, readIDSession);
        }
        
        return true;
    }
    
    /**
     * Stops this view from processing OCR frames.
     */
    public void stop() {
        // active is cleared before the loop is notified, so the loop sees it false when it wakes
        // and exits. stop() does not wait for the thread to finish.
        active = false;
        
        if (null != cameraManager) {
            cameraManager.stop();
        }
        
        // Wake up the OcrLoop.
        synchronized (ocrLock) {
            ocrLock.notifyAll();
        }
    }
    
    /**
     * Uses front camera for scanning or not.
     *
     * @param useFrontCamera set to {@code true} to use front camera, otherwise
     *                       {@code false}
     */
    public void useFrontCamera(boolean useFrontCamera) {
        this.useFrontCamera = useFrontCamera;
        if (null != cameraManager) {
            cameraManager.useFrontCamera(useFrontCamera);
        }
    }
    
    /**
     * Defines what must happen when an MRZ was correctly detected.
     */
    @ApiMarker
    public interface OCRListener {
        /**
         * Called when the camera has an error.
         *
         * @param error the error.
         */
        void onCameraError(CameraManager.Error error);
        
        /**
         * Called whenever the MRZ has become visible or invisible.
         * @param visible True if an MRZ is visible.
         */
        void mrzVisible(boolean visible);
        
        /**
         * Called whenever an OCR result meets the correctness criterion.
         *
         * @param result the results of the OCR operation.
         */
        void onOCRResult(OCRResult result);
    }
    
    /**
     * Runs OCR on its own thread on the newest preview frame. Frames that arrive while a frame is
     * being processed overwrite each other, so only the latest one is used next.
     */
    final class OcrLoop implements Runnable, OCREngine.RSErrorHandler {
        /**
         * Start of the current frame-rate window, set when framesInWindow is 0.
         */
        private long windowStartMillis;
        
        private OCREngine engine;
        
        private int framesInWindow;
        
        /**
         * RenderScript errors are only logged as warnings; the loop keeps running.
         */
        @Override
        public final void onError(RSRuntimeException e) {
            Context c = getContext();
            if(c != null) {
                RemoteLogger.getInstance(c, readIDSession).logMessage(Level.WARNING, RENDERSCRIPT, e);
            }
        }
        
        @Override
        public final void run() {
            // Runs until stop() clears active. On exit it releases the engine, clears ocrThread so
            // start() can create a new loop, and calls destroy() if the view was detached or its
            // surface was destroyed while running.
            while (active) {
                final int frameWidth;
                final int frameHeight;
                final int frameRotation;
                synchronized (ocrLock) {
                    // Wait until a new frame is available,
                    // or no longer active (all frames were processed).
                    while (active && !isNewFrameAvailable) {
                        try {
                            ocrLock.wait();
                        } catch (InterruptedException e) {
                            // When it happens we simply check if there is
                            // a frame to process.
                        }
                    }
                    
                    // The frame is copied into ocrFrame while the lock is held and processed after
                    // the lock is released, so preview callbacks are not blocked for the length of
                    // an OCR pass. lastCameraFrame is null only when the loop is stopped before any
                    // preview frame arrived.
                    if (null != lastCameraFrame) {
                        if (null == ocrFrame || ocrFrame.length != lastCameraFrame.length) {
                            ocrFrame = new byte[lastCameraFrame.length];
                        }
                        // Prevent camera preview callbacks from overwriting
                        // our frame.
                        System.arraycopy(lastCameraFrame, 0, ocrFrame, 0, lastCameraFrame.length);
                        isNewFrameAvailable = false;
                    }
                    frameWidth = ocrFrameWidth;
                    frameHeight = ocrFrameHeight;
                    frameRotation = ocrFrameRotation;
                }
                
                if (active) {
                    // (Re)create the engine when the frame geometry or rotation changed.
                    if (null == engine || lastOCRFrameWidth != frameWidth || lastOCRFrameHeight != frameHeight || lastOCRFrameRotation != frameRotation || lastRotation != rotation) {
                        int oldOcrFrameWidth = frameWidth;
                        int oldOcrFrameHeight = frameHeight;
                        int oldOCRFrameRotation = frameRotation;
                        int oldRotation = rotation;
                        
                        // The old engine is released before its replacement is constructed, so two
                        // engines are never held at the same time.
                        if (null != engine) {
                            engine.release();
                            engine = null;
                        }
                        
                        engine =
                            new OCREngine(getContext(), oldOcrFrameWidth, oldOcrFrameHeight, oldOCRFrameRotation, oldRotation, allowedSizes, diligence);
                        
                        engine.setRSErrorHandler(this);
                        
                        lastOCRFrameWidth = oldOcrFrameWidth;
                        lastOCRFrameHeight = oldOcrFrameHeight;
                        lastOCRFrameRotation = oldOCRFrameRotation;
                        lastRotation = oldRotation;
                    }
                    
                    // Applies a change made through setAllowedSizes to the existing engine. An
                    // engine that was just rebuilt already received the current list in its
                    // constructor, so applying it again only repeats the same setting.
                    if (allowedSizesChanged) {
                        allowedSizesChanged = false;
                        engine.setAllowedSizes(allowedSizes);
                    }
                    
                    // Applies a change made through setDiligence from the next processed frame
                    // onward, without rebuilding the engine.
                    if (diligenceChanged) {
                        diligenceChanged = false;
                        engine.setDiligence(diligence);
                    }
                    
                    if (null != ocrFrame) {
                        final OCRResult result = engine.processFrame(ocrFrame);
                        
                        engine.drawOverlayOn(overlayView, showBoxes, boxColor, showOverallBox, overallBoxColor, showLetters, letterColor);
                        
                        final boolean hasSeenMRZ = engine.hasSeenMRZ();
                        
                        // A value of 0 means the MRZ has not been seen yet. Nothing here resets
                        // it, so seenLettersScanTime is measured from the first frame in which the
                        // MRZ was seen.
                        if(sinceSeenLettersStartTime == 0 && hasSeenMRZ){
                            sinceSeenLettersStartTime = System.currentTimeMillis();
                        }
                        
                        // The listener hears only about changes in visibility, not about every
                        // frame. The call is posted to the view's handler so that it runs on the
                        // main thread. When the view has no handler, the notification is dropped,
                        // but mrzVisible is still updated.
                        if(hasSeenMRZ != mrzVisible){
                            mrzVisible = hasSeenMRZ;
                            
                            if (null != listener) {
                                Runnable notifyOnMainThread = new Runnable() {
                                    @Override
                                    public void run() {
                                        // The listener is checked again on the main thread because
                                        // destroy() may clear it between posting and running.
                                        if (null != listener) {
                                            listener.mrzVisible(hasSeenMRZ);
                                        }
                                    }
                                };
                                Handler handler = getHandler();
                                if (null != handler) {
                                    handler.post(notifyOnMainThread);
                                }
                            }
                        }
                        
                        // When the MRZ is seen, focus and metering follow its box. Otherwise the
                        // configured views are used if there are any; if there are none, the
                        // camera's areas are left as they were.
                        if(hasSeenMRZ) {
                            engine.getMRZBox(focusMeteringAreaRect);
                            cameraManager.setupFocusAndMeteringArea(focusMeteringAreaRect);
                        }else if (null != focusMeteringViews) {
                            cameraManager.setupFocusAndMeteringAreas(focusMeteringViews);
                        }
                        
                        // Only notify when there is a result that meets the
                        // correctness criterion, or when no criterion is set.
                        if (null != result && (null == correctnessCriterion || correctnessCriterion.isCorrect(result))) {
                            // The type stays CUSTOM when the factory cannot parse the result, and
                            // also for parsed kinds other than TD1, TD2, TD3 and EDL. Whenever
                            // parsing succeeds, the MRZ string is taken from the parsed data.
                            OCRSession.MRZType mrzType = OCRSession.MRZType.CUSTOM;
                            String mrz = result.toString();
                            MRZData mrzData = null;
                            
                            if (allDataFactory.canCreate(result)) {
                                mrzData = allDataFactory.create(result);
                                
                                if (mrzData instanceof TD1Data) {
                                    mrzType = OCRSession.MRZType.TD1;
                                    
                                } else if (mrzData instanceof TD2Data) {
                                    mrzType = OCRSession.MRZType.TD2;
                                    
                                } else if (mrzData instanceof TD3Data) {
                                    mrzType = OCRSession.MRZType.TD3;
                                    
                                } else if (mrzData instanceof EDLData) {
                                    mrzType = OCRSession.MRZType.EDL;
                                }
                                
                                mrz = mrzData.toString();
                            }
                            
                            
                            // mrzBitmap is written on the OCR thread. The final locals below
                            // capture the values for this result, so the posted runnable does not
                            // see values from a later frame.
                            mrzBitmap = engine.getMRZBitmap();
                            
                            // Final copies for capture by the anonymous Runnable below.
                            final Bitmap mrzBitmap1 = mrzBitmap;
                            final OCRSession.MRZType mrzType1 = mrzType;
                            final String mrz1 = mrz;
                            final MRZData mrzData1 = mrzData;
                            Runnable notifyOnMainThread = new Runnable() {
                                @Override
                                public void run() {
                                    // Session objects are built and stored on the main thread. The
                                    // MRZ crop is stored as PNG, so the quality argument 0 has no
                                    // effect on the lossless output.
                                    if(readIDSession != null) {
                                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                        mrzBitmap1.compress(Bitmap.CompressFormat.PNG, 0, baos);
                                        Image image = new Image(mrzBitmap1.getWidth(), mrzBitmap1.getHeight(), Image.ImageDataType.TYPE_PNG, baos.toByteArray());
                                        
                                        OCRSession ocrSession = OCRSession.withMRZ(mrzType1, mrz1, image);
                                        readIDSession.setOCRSession(ocrSession);
                                        
                                        // The VIZ image is stored as a JPEG at full quality. For
                                        // TD1 it becomes the back image, because the MRZ of a TD1
                                        // card is printed on its back; for every other type it
                                        // becomes the front image.
                                        final Bitmap vizBitmap = result.getVIZImage();
                                        if(vizBitmap != null) {
                                            ByteArrayOutputStream vizOut = new ByteArrayOutputStream();
                                            vizBitmap.compress(Bitmap.CompressFormat.JPEG, 100, vizOut);
                                            Image vizImage = new Image(vizBitmap.getWidth(), vizBitmap.getHeight(), Image.ImageDataType.TYPE_JPEG, vizOut.toByteArray());
                                            VIZSession vizSession = new VIZSession();
                                            
                                            if(mrzType1 == OCRSession.MRZType.TD1) {
                                                vizSession.setBackImage(vizImage);
                                            } else {
                                                vizSession.setFrontImage(vizImage);
                                            }
                                            
                                            readIDSession.setVIZSession(vizSession);
                                        }
                                        
                                        ConsolidatedIdentityData cid = readIDSession.getConsolidatedIdentityData();
                                        if(cid == null) {
                                            cid = new ConsolidatedIdentityData();
                                            readIDSession.setConsolidatedIdentityData(cid);
                                        }
                                        // The OCR session is merged into the consolidated identity
                                        // data, which is created first when the session has none.
                                        ConsolidatedMRZContributor.contributeTo(cid, ocrSession);
                                    }
                                    // The listener is called after the session was updated, so it
                                    // can read the new OCR and VIZ data from the session.
                                    if (null != listener) {
                                        listener.onOCRResult(result);
                                    }
                                    // Each accepted result logs its MRZ summary and repeats the
                                    // configuration and camera logs with the current values.
                                    Context c = MRZOCRView.this.getContext();
                                    if(c != null) {
                                        logOCRData(c, readIDSession, mrzType1, mrzData1);
                                        logOCRConfiguration(c, readIDSession);
                                        logCameraConfiguration(c, readIDSession);
                                    }
                                }
                            };
                            Handler handler = getHandler();
                            if (null != handler) {
                                handler.post(notifyOnMainThread);
                            }
                        }
                        
                        // Frame rate is averaged over windows that last just over 2 seconds. For
                        // example, 45 frames in 2250 ms gives 45 / 2.25 = 20 fps. The next window
                        // starts at the following frame. frameRate stays 0 until the first window
                        // ends.
                        if (framesInWindow == 0) {
                            windowStartMillis = System.currentTimeMillis();
                        }
                        framesInWindow++;
                        
                        long durationMillis = System.currentTimeMillis() - windowStartMillis;
                        if (2000 < durationMillis) {
                            frameRate = framesInWindow / (durationMillis / 1000.0f);
                            framesInWindow = 0;
                        }
                    }
                }
            }
            
            // The overlay is cleared and the engine released on this thread, the only thread that
            // uses the engine.
            if (null != engine) {
                engine.clearOverlay();
                engine.release();
                engine = null;
            }
            
            // ocrThread is cleared only here, so start() keeps returning false after stop() until
            // this loop has actually exited.
            ocrThread = null;
            
            // destroy() runs only from this exit path, after the engine is gone and no longer
            // draws on overlayView.
            if (destroying) {
                destroy();
            }
        }
    }
}
