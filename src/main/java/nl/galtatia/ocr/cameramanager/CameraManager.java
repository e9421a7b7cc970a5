package nl.galtatia.ocr.cameramanager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.ApiMarker;

/**
 * Manager class for Camera hardware. Handles opening, configuring and previewing the camera,
 * scaling of the preview and touch-to-focus.
 */
@ApiMarker
@SuppressWarnings({"deprecation", "unused"})
public final class CameraManager
		implements Camera.ErrorCallback, Camera.PictureCallback, Camera.PreviewCallback, SensorEventListener, DisplayManager.DisplayListener, TextureView.SurfaceTextureListener, View.OnTouchListener {
	/**
	 * The preview size which is not supposed to be exceeded.
	 */
	private static final int MAX_HORIZONTAL_RESOLUTION = 1280;
	private static final int MAX_VERTICAL_RESOLUTION = 1280;

	/**
	 * The picture size which is not supposed to be exceeded.
	 */
	private static final int MAX_HORIZONTAL_PICTURE_RESOLUTION = 2000;
	private static final int MAX_VERTICAL_PICTURE_RESOLUTION = 2000;

	/**
	 * Maximum value for a focus area coordinate, also used as the focus area weight.
	 */
	private static final int MAX_WEIGHT = 1000;

	/**
	 * Size of the focus area to be drawn on a position where the user touched the preview, in dp.
	 * Note that the drawn rectangle will be twice the size in both width and height.
	 */
	private static final int TOUCHED_AREA_SIZE = 25;
	// The int cast truncates toward zero, so adding 0.5 rounds to nearest only for non-negative
	// values.
	private static final float FLOAT_TO_INT_ROUNDING = 0.5f;

	/**
	 * Bits per byte.
	 */
	private static final int BITS_PER_BYTE = 8;

	/**
	 * Size of the focus rectangle area: twice the MAX_WEIGHT.
	 */
	private static final int FOCUS_METERING_AREA_SIZE = 2 * MAX_WEIGHT;
	// Offset that shifts the 0..2000 range to the camera's -1000..1000 area range.
	private static final int FOCUS_METERING_AREA_HALF_SIZE = MAX_WEIGHT;
	/**
	 * Fraction of a view's size by which its focus area is padded.
	 */
	private static final float FOCUS_METERING_AREA_PADDING = 0.075f;

	/**
	 * Enumeration determining what kind of scale mode is used.
	 */
	@ApiMarker
	public enum ScaleMode {
		/**
		 * View will be scaled to either the width or height of the camera, whichever is smaller.
		 */
		ASPECT_FIT,

		/**
		 * View will be scaled to either the width or height of the camera, whichever is higher.
		 */
		ASPECT_FILL,

		/**
		 * The view will stretch according to its size. The aspect ratio of the view and the camera
		 * may differ.
		 */
		STRETCH
	}

	@ApiMarker
	public enum Error {
		/**
		 * Each value reaches Callback.onError. CAMERA_ALREADY_IN_USE is also used for any failure
		 * to open the camera and for failures during a display change.
		 */
		CANNOT_START_PREVIEW,
		EXCEPTION_IN_ONPREVIEWFRAME,
		NO_CAMERA_PERMISSION,
		EXCEPTION_IN_RETURNBUFFER,
		CAMERA_ALREADY_IN_USE
	}

	/**
	 * Callback passed to the constructor to receive preview frames
	 * and errors produced by the camera manager.
	 */
	@ApiMarker
	public interface Callback {
		/**
		 * Called when a preview frame arrives.
		 *
		 * @param data     The preview frame.
		 * @param width    Width of the preview frame.
		 * @param height   Height of the preview frame.
		 * @param rotation Rotation of the preview frame, clockwise, in degrees. Either can be 0, 90, 180, or 270.
		 */
		void onPreviewFrame(byte[] data, int width, int height, int rotation);

		/**
		 * Called when an error occurs within the cameramanager.
		 *
		 * @param error This CameraManager.Error gets send to the callback.
		 */
		void onError(Error error);
	}

	/**
	 * Callback used by the method takePicture(CameraManager.PictureCallback callback).
	 * It will receive the picture taken and the size used for that picture, as well
	 * as the rotation of the camera.
	 */
	@ApiMarker
	public interface PictureCallback {
		/**
		 * Called when a picture has been taken.
		 *
		 * @param data     The picture data.
		 * @param width    Width of the picture.
		 * @param height   Height of the picture.
		 * @param rotation Rotation of the camera, clockwise, in degrees. Either can be 0, 90, 180, or 270.
		 */
		void onPictureTaken(byte[] data, int width, int height, int rotation);
	}

	/**
	 * Class tag.
	 */
	private static final String TAG = CameraManager.class.getCanonicalName();
	/**
	 * The list of supported preview sizes.
	 */
	private List<Camera.Size> supportedPreviewSizes;
	/**
	 * The list of supported picture sizes.
	 */
	private List<Camera.Size> supportedPictureSizes;
	/**
	 * The list of supported focus modes.
	 */
	private List<String> supportedFocusModes;
	/**
	 * True if touch-to-focus has been enabled.
	 */
	private boolean touchToFocusEnabled;
	/**
	 * Display manager, used to detect rotation events.
	 */
	private final DisplayManager displayManager;
	/**
	 * Sensor manager, used to get brightness events.
	 */
	private final SensorManager sensorManager;
	/**
	 * Handler used to post work to the thread that created this manager.
	 */
	private final Handler handler;
	/**
	 * The camera and the surface on which the touch-to-focus area is drawn.
	 */
	private Camera camera;
	// Wraps the touchToFocusView texture. It is created in onSurfaceTextureAvailable and released
	// in onSurfaceTextureDestroyed.
	private Surface cameraSurface;

	/**
	 * The activity and views to talk to, the scalemode to use and the callback to call.
	 */
	private final Activity activity;
	private final TextureView textureView;
	private final TextureView touchToFocusView;
	private final TextureView overlayView;
	private TextureView extraOverlayView = null;
	private ScaleMode scaleMode;
	private int ocrRotation;
	private final Callback callback;
	/**
	 * Whether to use the front camera.
	 */
	private boolean usingFrontCamera;
	/**
	 * The camera lock.
	 */
	private final Object cameraLock = new Object();
	/**
	 * If the camera is active (normally this is preview mode)
	 */
	private boolean active;
	/**
	 * The rotation of the camera and the corresponding preview sizes.
	 */
	private int rotation;
	// Follow the display orientation after the 90/270 swap in startCamera.
	private int previewWidth = 0;
	private int previewHeight = 0;
	private int pictureWidth = 0;
	private int pictureHeight = 0;
	/**
	 * The focus mode, if any.
	 */
	private String focusMode;
	/**
	 * The brightness measured by the ambient light sensor.
	 */
	private float brightness;
	/**
	 * Flag indicating whether the camerastart should be called immediately when possible.
	 */
	private boolean startCamera = false;
	/**
	 * Keep track of preferred torch level when camera is destroyed.
	 */
	private boolean torchWasOn = false;
	/**
	 * Pre-allocated rectangle to avoid GC.
	 */
	private final Rect tmpRect = new Rect();
	private final RectF tmpRectFloat = new RectF();
	private final RectF realPreviewRect = new RectF();
	/**
	 * Pre-allocated matrix for scale to avoid GC.
	 */
	private final Matrix reverseScalingMatrix = new Matrix();
	/**
	 * Camera reverse translate to compensate for scaling of the view.
	 */
	private int reverseTranslateX;
	private int reverseTranslateY;
	/**
	 * Boolean determining whether our camera is in auto-focus (touch to focus) mode;
	 */
	private boolean isAutoFocusMode = false;
	// True while a touch-triggered autofocus is in progress.
	private boolean isFocusing = false;
	/**
	 * The picture callback, which gets set on take picture and will be called when completed.
	 */
	private PictureCallback pictureCallback;

	/**
	 * Runnable restoring the best supported focus mode after touch-to-focus.
	 */
	private final Runnable resetFocusMode = new Runnable() {
		@Override
		public final void run() {
			if (!active) {
				return;
			}
			// active is checked outside the lock, so the lock guards only the parameter change.
			// Clearing isAutoFocusMode afterwards lets view-based areas be set again.
			synchronized (cameraLock) {
				try {
					Camera.Parameters parameters = camera.getParameters();
					List<String> focusModes = parameters.getSupportedFocusModes();
					String bestFocusMode = getBestFocusMode(focusModes);
					parameters.setFocusMode(bestFocusMode);
					camera.setParameters(parameters);
				} catch (RuntimeException ignored) {

				}
			}
			isAutoFocusMode = false;
		}
	};

	/**
	 * Runnable to clear the canvas in which the touch to focus area is drawn.
	 */
	private final Runnable clearCameraOverlay = new Runnable() {
		@Override
		public final void run() {
			if (cameraSurface != null && cameraSurface.isValid()) {
				Canvas canvas = cameraSurface.lockCanvas(null);
				if (canvas != null) {
					// The CLEAR mode wipes the rectangle to full transparency instead of painting
					// over it.
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					cameraSurface.unlockCanvasAndPost(canvas);
				}
			}
		}
	};

	/**
	 * Constructor with an extra overlay view.
	 *
	 * @param activity                   The Activity that is used for this camera.
	 * @param textureView                The TextureView that is used for this camera.
	 * @param overlayView                The TextureView that is used for overlaying the TextureView.
	 * @param touchToFocusView           The TextureView that is used for a view containing a touch to focus rectangle. This
	 *                                   view will be drawn over the textureView. Can be null in case touch to focus is not supported.
	 * @param extraOverlayView           A second overlay TextureView, transformed in the same way as the overlayView.
	 * @param scaleMode                  The scale mode.
	 * @param touchToFocusEnabled        True when touch to focus must be enabled.
	 * @param cameraManagerCallback      The Callback object onPreviewFrame and onError get called on.
	 * @param useFrontCamera             True when the front-facing camera should be used.
	 * @param ocrCodeClipRotationInDegrees The rotation of the OCR code in degrees.
	 */
	public CameraManager(final Activity activity, final TextureView textureView, final TextureView overlayView, final TextureView touchToFocusView, final TextureView extraOverlayView, final ScaleMode scaleMode, final boolean touchToFocusEnabled, final Callback cameraManagerCallback, final boolean useFrontCamera, final int ocrCodeClipRotationInDegrees) {
		this(activity, textureView, overlayView, touchToFocusView, scaleMode, touchToFocusEnabled, cameraManagerCallback, useFrontCamera, ocrCodeClipRotationInDegrees);
		this.extraOverlayView = extraOverlayView;
	}


	/**
	 * Constructor.
	 *
	 * @param activity                   The Activity that is used for this camera.
	 * @param textureView                The TextureView that is used for this camera.
	 * @param overlayView                The TextureView that is used for overlaying the TextureView.
	 * @param touchToFocusView           The TextureView that is used for a view containing a touch to focus rectangle. This
	 *                                   view will be drawn over the textureView. Can be null in case touch to focus is not supported.
	 * @param scaleMode                  The scale mode.
	 * @param touchToFocusEnabled        True when touch to focus must be enabled.
	 * @param cameraManagerCallback      The Callback object onPreviewFrame and onError get called on.
	 * @param useFrontCamera             True when the front-facing camera should be used.
	 * @param ocrCodeClipRotationInDegrees The rotation of the OCR code in degrees.
	 */
	public CameraManager(final Activity activity, final TextureView textureView, final TextureView overlayView, final TextureView touchToFocusView, final ScaleMode scaleMode, final boolean touchToFocusEnabled, final Callback cameraManagerCallback, final boolean useFrontCamera, final int ocrCodeClipRotationInDegrees) {
		// Update member vars.
		this.activity = activity;
		this.textureView = textureView;
		this.overlayView = overlayView;
		this.touchToFocusView = touchToFocusView;
		this.scaleMode = scaleMode;
		this.touchToFocusEnabled = touchToFocusEnabled;
		this.callback = cameraManagerCallback;
		this.usingFrontCamera = useFrontCamera;
		this.ocrRotation = ocrCodeClipRotationInDegrees;

		// Define this class as listener for textureView events.
		textureView.setSurfaceTextureListener(this);
		textureView.setOnTouchListener(this);
		if (touchToFocusView != null) {
			touchToFocusView.setSurfaceTextureListener(this);
		}

		// Define the managers to use.
		this.displayManager = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
		this.sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		// A Handler created without a Looper binds to the constructing thread's looper, so the
		// manager must be created on a looper thread.
		this.handler = new Handler();
	}

	/**
	 * Returns 0 in case the camera permission has been granted or the build version is lower
	 * than Marshmallow, and the result of the permission check otherwise.
	 *
	 * @return int value, 0 in case of access granted.
	 */
	private int checkSelfPermission() {
		// Check for dangerous permission android.permission.CAMERA.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// The runtime permission check exists only from Marshmallow on. Earlier versions grant
			// at install time.
			return activity.checkSelfPermission(Manifest.permission.CAMERA);
		} else {
			return PackageManager.PERMISSION_GRANTED; // => 0
		}
	}

	/**
	 * Draw a rectangle in the color provided in the area specified on a canvas.
	 *
	 * @param l       The left side of the rectangle, in px.
	 * @param r       The right side of the rectangle, in px.
	 * @param t       The top side of the rectangle, in px.
	 * @param b       The bottom side of the rectangle, in px.
	 * @param color   The color of the rectangle.
	 */
	private void drawTouchedFocusArea(float l, float r, float t, float b, int color) {
		if (cameraSurface != null && cameraSurface.isValid()) {
			Canvas canvas = cameraSurface.lockCanvas(null);

			if (canvas != null) {
				Paint mPaint = new Paint();
				mPaint.setStyle(Paint.Style.STROKE);
				mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
						activity.getResources().getDisplayMetrics()));
				mPaint.setColor(color);

				// The previous rectangle is cleared first, so only one is ever visible.
				canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				canvas.drawRect(l, t, r, b, mPaint);
				cameraSurface.unlockCanvasAndPost(canvas);
			}
		}
	}

	/**
	 * Gets the camera id that is preferred. If no front camera is present,
	 * the value for usingFrontCamera is changed. This method can cause an exception.
	 *
	 * @return The actual camera id used.
	 */
	private int findCameraId() {
		// Runs at most twice. If no front camera exists, it falls back to the back camera and
		// leaves usingFrontCamera false. If no back camera exists, it returns id 0.
		while(true) {
			int cameraId;
			int facing, numCams = Camera.getNumberOfCameras();
			Camera.CameraInfo cInfo = new Camera.CameraInfo();

			if (usingFrontCamera) {
				facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
			} else {
				facing = Camera.CameraInfo.CAMERA_FACING_BACK;
			}

			for (cameraId = 0; cameraId < numCams; cameraId++) {
				Camera.getCameraInfo(cameraId, cInfo);
				if (cInfo.facing == facing) {
					break;
				}
			}

			if (cameraId >= numCams) {
				if (usingFrontCamera) {
					usingFrontCamera = false;
				} else {
					return 0;
				}
			} else {
				return cameraId;
			}
		}
	}

	/**
	 * Returns the best focus mode, given the given focus modes.
	 *
	 * @param focusModes The given focus modes.
	 * @return The best focus mode which is supported.
	 */
	private String getBestFocusMode(List<String> focusModes) {
		// Preference order is continuous picture, continuous video, macro, fixed, then whatever
		// comes first. The choice is also stored in focusMode, which getFocusMode() returns.
		if(focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
			focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
		} else if(focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
			focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
		} else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_MACRO)) {
			focusMode = Camera.Parameters.FOCUS_MODE_MACRO;
		} else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_FIXED)) {
			focusMode = Camera.Parameters.FOCUS_MODE_FIXED;
		} else {
			focusMode = focusModes.get(0);
		}
		return focusMode;
	}

	/**
	 * Returns the best best frame rate range.
	 *
	 * @param params The Camera.Parameters object.
	 * @return Best frame rate range
	 */
	private int[] getBestFrameRateRange(Camera.Parameters params) {
		List<int[]> supportedFpsRanges = params.getSupportedPreviewFpsRange();

		int[] bestRange = supportedFpsRanges.get(0);

		for(int[] fpsRange : supportedFpsRanges) {
			// A range replaces the best one only if both its minimum and maximum are at least as
			// high. For example, [15000, 30000] gives way to [30000, 30000], but a range higher in
			// only one bound does not replace it.
			if(fpsRange[0] >= bestRange[0] && fpsRange[1] >= bestRange[1]) {
				bestRange = fpsRange;
			}
		}
		return bestRange;
	}

	/**
	 * Returns the best picture size to use, given the preview size used.
	 *
	 * @param options     supported picture sizes.
	 * @param previewSize the preview size used.
	 * @return optimal picture size considering preview size, smaller than the picture size threshold.
	 */
	private Camera.Size getBestPictureSize(List<Camera.Size> options, Camera.Size previewSize) {
		// Picks the size whose aspect ratio is closest to the preview's. For example, with a
		// 1280x720 preview (1.778), 1920x1080 (1.778) beats 1600x1200 (1.333).
		float previewRatio = (float) previewSize.width / (float) previewSize.height;
		Camera.Size bestOption = null;
		// 100 is a starting difference larger than any real ratio gap. Ties keep the earlier
		// option.
		float minRatioDiff = 100;

		for (Camera.Size option : options) {
			if(option.width > MAX_HORIZONTAL_PICTURE_RESOLUTION || option.height > MAX_VERTICAL_PICTURE_RESOLUTION) {
				continue;
			}

			float optionRatio = (float) option.width / (float) option.height;
			if (Math.abs(previewRatio - optionRatio) < minRatioDiff) {
				bestOption = option;
				minRatioDiff = Math.abs(previewRatio - optionRatio);
			}
		}

		// Fall back to the first option in case no best picture size is found.
		if(bestOption == null) {
			return options.get(0);
		}
		return bestOption;
	}

	/**
	 * Returns the best preview size to use.
	 *
	 * @param options         the options available.
	 * @param isDisplayProbablyPortrait whether the display is likely portrait orientated.
	 * @return optimal preview size, until maxHorizontalRes and maxVerticalRes.
	 */
	private Camera.Size getBestPreviewSize(List<Camera.Size> options, boolean isDisplayProbablyPortrait) {
		// If the OCR rotation is 90 or 270 degrees, horizontal and vertical are interchanged.
		boolean hasOrientationBreach = ( ocrRotation % 180 ) == 90;
		// In portrait with OCR rotation 0 this is true. Sizes are then limited with height against
		// the horizontal maximum, and the tallest size wins. Ties keep the first listed.
		boolean useHorizontal = isDisplayProbablyPortrait ^ hasOrientationBreach; // Either one but not both.

		Camera.Size bestSize = null;
		boolean bestIsSet = false;
		for (Camera.Size option : options) {
			if(!useHorizontal && option.width <= MAX_HORIZONTAL_RESOLUTION && option.height <= MAX_VERTICAL_RESOLUTION) {
				if(!bestIsSet) {
					// Either this option is better by default.
					bestSize = option;
					bestIsSet = true;
				} else if(option.width > bestSize.width) {
					// Take the widest option.
					bestSize = option;
				}
			} else if(useHorizontal && option.height <= MAX_HORIZONTAL_RESOLUTION && option.width <= MAX_VERTICAL_RESOLUTION) {
				if(!bestIsSet) {
					// Either this option is better by default.
					bestSize = option;
					bestIsSet = true;
				} else if(option.height > bestSize.height) {
					// Take the highest option.
					bestSize = option;
				}
			}

		}

		// Fall back to the first option in case no best preview size is found.
		if(bestSize == null) {
			return options.get(0);
		}
		return bestSize;
	}

	/**
	 * Returns the rotation in degrees that is optimal for the camera preview, given the
	 * rotation of the display that we have.
	 *
	 * @param cameraId The id of the camera to be used.
	 * @return rotation in degrees to use.
	 */
	private int getRotation(int cameraId) {
		int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

		int orientationDegrees = 0;
		switch (rotation) {
			case Surface.ROTATION_0:
				orientationDegrees = 0;
				break;
			case Surface.ROTATION_90:
				orientationDegrees = 90;
				break;
			case Surface.ROTATION_180:
				orientationDegrees = 180;
				break;
			case Surface.ROTATION_270:
				orientationDegrees = 270;
				break;
			default:
				break;
		}

		Camera.CameraInfo info =
				new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);

		int rotationDegrees;
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			// Example: a back camera with orientation 90 at display rotation 270 gives (90 - 270 +
			// 360) % 360 = 180. A front camera with orientation 270 at display rotation 90 gives
			// 0.
			rotationDegrees = (info.orientation + orientationDegrees) % 360;
		} else {
			rotationDegrees = (info.orientation - orientationDegrees + 360) % 360;
		}

		rotationDegrees = toCameraDegrees(rotationDegrees);

		return rotationDegrees;
	}

	/**
	 * Reports an error to the callback set by the user.
	 *
	 * @param error The error to report.
	 */
	private void reportError(Error error) {
		callback.onError(error);
	}

	/**
	 * Method that handles the scaling and flipping of the preview that is done to make the preview not
	 * look deformed.
	 *
	 * This method is costly so use it in moderation. Do not call upon every TextureViewSizeChanged event
	 * unless you *HAVE* to since the TextureView.setTransform is a 'light' costly call as well.
	 *
	 * @param width  The width in pixels
	 * @param height The height in pixels
	 */
	private void setupScaling(int width, int height) {
		// Calculate transformation matrix.
		Matrix matrix = new Matrix();

		float ourRatio = (float) width / (float) height;
		float cameraRatio = (float) previewWidth / (float) previewHeight;
		float scale;
		int translation;

		// Reset on every call, so STRETCH leaves no offsets from an earlier mode.
		reverseTranslateX = 0;
		reverseTranslateY = 0;

		// Example for ASPECT_FILL: a 1080x1080 view (ratio 1) with a 720x1280 preview (ratio
		// 0.5625) scales y by 1.778 to 1920 px. That shifts the image by (1080 - 1920) / 2 = -420
		// so it stays centred, and reverseTranslateY becomes 420.
		if (scaleMode == ScaleMode.ASPECT_FILL) { // Full expand.
			if (ourRatio > cameraRatio) {
				scale = ourRatio / cameraRatio;
				matrix.setScale(1, scale);
				translation = (int) ((height - scale * height) / 2.0f);
				matrix.postTranslate(0, translation);
				reverseTranslateY = -translation;
				// Continuing the example, 720 / 1080 = 0.667, so a view y of 0 plus the 420 offset
				// maps to preview y 280.
				scale = (float) previewWidth / (float) width; // Scale from view to preview coordinates, used for the focus areas.
			} else {
				scale = cameraRatio / ourRatio;
				matrix.setScale(scale, 1);
				translation = (int) ((width - scale * width) / 2.0f);
				matrix.postTranslate(translation, 0);
				reverseTranslateX = -translation;
				scale = (float) previewHeight / (float) height; // Scale from view to preview coordinates, used for the focus areas.
			}
		} else if (scaleMode == ScaleMode.ASPECT_FIT) { // Letter and pillar boxing.
			// Make the texture view non-opaque, so the part which is not covered
			// by the preview is not rendered opaque.
			textureView.setOpaque(false);

			// Scale.
			if (ourRatio > cameraRatio) {
				scale = cameraRatio / ourRatio;
				matrix.setScale(scale, 1);
				translation = (int) ((width / 2.0f) - (scale * width / 2.0f));
				matrix.postTranslate(translation, 0);
				// So that this method reflects inverse as well
				reverseTranslateX = -translation;
				scale = (float) previewHeight / (float) height; // Scale from view to preview coordinates, used for the focus areas.
			} else {
				scale = 1.0f / (cameraRatio / ourRatio);
				matrix.setScale(1, scale);
				translation = (int) ((height / 2.0f) - (scale * height / 2.0f));
				matrix.postTranslate(0, translation);
				// So that the picture scaling reflects inverse as well.
				reverseTranslateY = -translation;
				scale = (float) previewWidth / (float) width; // Scale from view to preview coordinates, used for the focus areas.
			}
		} else { // Stretch.
			// Nothing fancy to do here.
			scale = 1;
		}

		// Mirror if we use the front camera.
		if (usingFrontCamera) {
			matrix.postScale(-1, 1, width / 2, 0);
		}

		// Transform the transparent overlay to keep it identical.
		if(overlayView != null) {
			overlayView.setTransform(matrix);
		}
		if(extraOverlayView != null) {
			extraOverlayView.setTransform(matrix);
		}

		if (touchToFocusView != null) {
			// Map the touch to focus view bounds to the area covered by the preview.
			realPreviewRect.set(touchToFocusView.getX(), touchToFocusView.getY(), touchToFocusView.getX() + touchToFocusView.getWidth(), touchToFocusView.getY() + touchToFocusView.getHeight());
			matrix.mapRect(realPreviewRect);
		}

		// Flip the preview of the front camera once more.
		if (usingFrontCamera) {
			if (isDisplayPortrait()) {
				matrix.postScale(1, -1, 0, height / 2);
			} else {
				matrix.postScale(-1, 1, width / 2, 0);
			}
		}

		// Transform the preview itself.
		textureView.setTransform(matrix);

		// Pre-calculate reverse matrix.
		reverseScalingMatrix.setScale(scale, scale);
	}

	/**
	 * Starts the camera and sets the SurfaceTexture that is to be used to preview.
	 */
	private void startCamera(SurfaceTexture surfaceTexture) {
		synchronized (cameraLock) {
			// Already running.
			if (active) {
				return;
			}

			// Check the camera permission.
			int permissionResult = checkSelfPermission();

			// Check in case we do not have permission.
			if (permissionResult != PackageManager.PERMISSION_GRANTED) {
				// Returns without setting active, so a later start() attempts the whole sequence
				// again.
				reportError(Error.NO_CAMERA_PERMISSION);
				return;
			}

			// We have permission.
			isFocusing = false;
			isAutoFocusMode = false;

			// Open camera and set errorcallback.
			int cameraId;
			try {
				// findCameraId may switch usingFrontCamera to false. Any failure to open the
				// camera is reported as CAMERA_ALREADY_IN_USE.
				cameraId = findCameraId();
				camera = Camera.open(cameraId);
				camera.setErrorCallback(this);
			} catch (RuntimeException cameraRuntimeException) {
				this.reportError(Error.CAMERA_ALREADY_IN_USE);
				return;
			}

			// Set camera params.
			try {
				Camera.Parameters params = camera.getParameters();

				boolean isDisplayPortrait = isDisplayPortrait();

				// Get supported preview sizes.
				supportedPreviewSizes = params.getSupportedPreviewSizes();
				Camera.Size previewSize = getBestPreviewSize(supportedPreviewSizes, isDisplayPortrait);
				params.setPreviewSize(previewSize.width, previewSize.height);

				// Get best picture for the selected preview size.
				supportedPictureSizes = params.getSupportedPictureSizes();
				Camera.Size pictureSize = getBestPictureSize(supportedPictureSizes, previewSize);
				params.setPictureSize(pictureSize.width, pictureSize.height);
				// Remember the chosen picture size.
				this.pictureWidth = pictureSize.width;
				this.pictureHeight = pictureSize.height;

				// Focus mode
				supportedFocusModes = params.getSupportedFocusModes();
				params.setFocusMode(getBestFocusMode(supportedFocusModes));

				// Preview format and fps range
				params.setPreviewFormat(ImageFormat.NV21);
				int[] fpsRange = getBestFrameRateRange(params);
				params.setPreviewFpsRange(fpsRange[0], fpsRange[1]);

				params.setPictureFormat(ImageFormat.JPEG);
				params.setJpegQuality(100);

				camera.setParameters(params);

				// Reorient points.
				// Camera rotation: can be 0, 90, 180, 270 or 360.
				rotation = getRotation(cameraId);
				// For 90 and 270 degrees, previewWidth and previewHeight are swapped so that they
				// follow the display. For example, 1280x720 becomes 720x1280.
				if (rotation == 90 || rotation == 270) {
					// Sideways rotation: width and height are swapped.
					previewWidth = previewSize.height;
					previewHeight = previewSize.width;
				} else {
					previewWidth = previewSize.width;
					previewHeight = previewSize.height;
				}

				// NV21 uses 12 bits per pixel, so a 1280x720 frame takes 1280 * 720 * 12 / 8 =
				// 1,382,400 bytes. Swapping the sides does not change the product.
				int sampleSize = ImageFormat.getBitsPerPixel(ImageFormat.NV21);
				int sizeOfRGBFrame1 = previewWidth * previewHeight * sampleSize / BITS_PER_BYTE;
				int sizeOfRGBFrame2 = previewWidth * previewHeight * sampleSize / BITS_PER_BYTE;
				byte[] tempPreviewBuffer1 = new byte[sizeOfRGBFrame1];
				byte[] tempPreviewBuffer2 = new byte[sizeOfRGBFrame2];
				// Two buffers let the camera fill one while the callback holds the other. With
				// setPreviewCallbackWithBuffer, frames are dropped while no buffer is queued.
				camera.addCallbackBuffer(tempPreviewBuffer1);
				camera.addCallbackBuffer(tempPreviewBuffer2);
			} catch (RuntimeException e) {
				// Continue with the parameters that could be set.
			}

			// Disable shutter sound.
			camera.enableShutterSound(false);

			// Set the camera rotation in degrees.
			camera.setDisplayOrientation(rotation);

			if (displayManager != null) {
				displayManager.registerDisplayListener(this, handler);
			}

			// If we have a sensorManager, check for ambient light sensor and register.
			if (sensorManager != null) {
				Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
				if (sensor != null) {
					sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
				}
			}

			// Set previewCallback, which returns the frame.
			camera.setPreviewCallbackWithBuffer(this);

			try {
				camera.setPreviewTexture(surfaceTexture);
				camera.startPreview();
			} catch (IOException | RuntimeException previewException) {
				// The manager is still marked active below, so stop() still releases the camera
				// after a preview failure.
				reportError(Error.CANNOT_START_PREVIEW);
			}

			// Setup scaling properly.
			setupScaling(textureView.getWidth(), textureView.getHeight());

			// Set Torch to saved value.
			setTorchOn(torchWasOn);

			// And we are running.
			isAutoFocusMode = false;
			// active is set last, so listeners that check it ignore the camera until setup is
			// complete.
			active = true;
		}
	}

	/**
	 * Stops the camera, unregisters the listeners and releases the camera.
	 */
	private void stopCamera() {
		synchronized (cameraLock) {
			if (!active) {
				return;
			}
			// active is cleared first, so onPreviewFrame, returnCallbackBuffer and resetFocusMode
			// stop touching the camera before it is released.
			active = false;

			if (displayManager != null) {
				displayManager.unregisterDisplayListener(this);
			}

			if (sensorManager != null) {
				sensorManager.unregisterListener(this);
			}

			if (camera != null) {
				camera.stopPreview();
				camera.release();
				camera = null;
			}
		}
	}

	/**
	 * Returns the degrees in which the camera used should be rotated. Rotation
	 * can be 0, 90, 180, 270 or 360.
	 *
	 * @param degrees Degrees to use
	 * @return 0, 90, 180, 270 or 360 according to degrees.
	 */
	private static int toCameraDegrees(int degrees) {
		// Any value other than 90, 180, 270 or 360 maps to 0.
		int rotationDegrees = 0;
		switch(degrees) {
			case 90:
				rotationDegrees = 90;
				break;
			case 180:
				rotationDegrees = 180;
				break;
			case 270:
				rotationDegrees = 270;
				break;
			case 360:
				rotationDegrees = 360;
				break;
			case 0:
				default:
		}

		return rotationDegrees;
	}

	/**
	 * Returns the brightness measured by the device's light sensor.
	 *
	 * @return The value measured by the light sensor, or 0 when not supported.
	 */
	public final float getBrightness() {
		return brightness;
	}

	/**
	 * Returns the focus mode used by the camera.
	 *
	 * @return The focus mode or null when not supported.
	 */
	public final String getFocusMode() {
		return focusMode;
	}

	/**
	 * Returns the height of the pictures taken by the camera.
	 *
	 * @return The picture height in pixels.
	 */
	public final int getPictureHeight() {
		return pictureHeight;
	}

	/**
	 * Returns the width of the pictures taken by the camera.
	 *
	 * @return The picture width in pixels.
	 */
	public final int getPictureWidth() {
		return pictureWidth;
	}

	/**
	 * Returns the height of the preview used by the camera.
	 *
	 * @return The preview height in pixels.
	 */
	public final int getPreviewHeight() {
		return previewHeight;
	}

	/**
	 * Returns the width of the preview used by the camera.
	 *
	 * @return The preview width in pixels.
	 */
	public final int getPreviewWidth() {
		return previewWidth;
	}

	/**
	 * Returns the current scale mode used.
	 *
	 * @return The scale mode used.
	 */
	public final ScaleMode getScaleMode() {
		return scaleMode;
	}

	/**
	 * Returns the supported focus modes, or null when those are not known yet.
	 *
	 * @return A list of supported focus modes, or null.
	 */
	public final List<String> getSupportedFocusModes() {
		return supportedFocusModes;
	}

	/**
	 * Returns the supported picture sizes, or null when those are not known yet.
	 *
	 * @return A list of supported picture sizes, or null.
	 */
	public final List<Camera.Size> getSupportedPictureSizes() {
		return supportedPictureSizes;
	}

	/**
	 * Returns the supported preview sizes, or null when those are not known yet.
	 *
	 * @return A list of supported preview sizes, or null.
	 */
	public final List<Camera.Size> getSupportedPreviewSizes() {
		return supportedPreviewSizes;
	}

	/**
	 * Tells whether a camera is present on the device of the given type.
	 *
	 * @param desiredFacing Either Camera.CameraInfo.CAMERA_FACING_BACK or Camera.CameraInfo.CAMERA_FACING_FRONT.
	 * @return True when such a device is present.
	 */
	public final boolean isCameraPresent(final int desiredFacing) {
		int cameraId, numberOfCameras = Camera.getNumberOfCameras();
		Camera.CameraInfo cInfo = new Camera.CameraInfo();

		for (cameraId = 0; cameraId < numberOfCameras; cameraId++) {
			Camera.getCameraInfo(cameraId, cInfo);
			if (cInfo.facing == desiredFacing) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns whether the display is probably portrait orientated. If the height of the display in pixels
	 * is larger than the width in pixels, this must be true.
	 *
	 * @return True when the display is higher than it is wide.
	 */
	public final boolean isDisplayPortrait() {
		// Check if current display is portrait orientated.
		Display display = activity.getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		int height = size.y;
		return height > width;
	}

	/**
	 * Returns true if the camera manager is currently active, i.e. started by the user and
	 * running.
	 *
	 * @return True when active.
	 */
	public final boolean isRunning() {
		synchronized (cameraLock) {
			return active;
		}
	}

	/**
	 * Returns true if a torch is available. When the system does not have or expose the feature
	 * this method can return false. Additionally, when the camera is not initialized (active)
	 * yet, the method can return false as well.
	 *
	 * @return true when a torch is available (flash mode is not null).
	 */
	public final boolean isTorchAvailable() {
		boolean isTorchAvailable;

		synchronized (cameraLock) {
			try {
				// Without a running camera, the package feature flag answers for the back camera.
				// The front camera is reported as having no torch.
				if (!active || camera == null || camera.getParameters() == null) {
					if (!usingFrontCamera && activity != null) {
						return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
					} else {
						return false;
					}
				}
				String flashMode = camera.getParameters().getFlashMode();
				isTorchAvailable = flashMode != null;
			} catch (RuntimeException e) {
				isTorchAvailable = false;
			}
		}

		return isTorchAvailable;
	}

	/**
	 * Returns true if the torch is currently on.
	 *
	 * @return True when the torch is on.
	 */
	public final boolean isTorchOn() {
		synchronized (cameraLock) {
			try {
				if (active && camera != null && camera.getParameters() != null) {
					return "torch".equals(camera.getParameters().getFlashMode());
				}
			} catch (RuntimeException e) {
				/* fallthrough */
			}

		}

		// Falls back to the stored preference when the camera is not running or cannot be queried.
		return torchWasOn;
	}

	/**
	 * Returns true if the Camera manager has touch-to-focus enabled.
	 *
	 * @return true when touch 2 focus is enabled.
	 */
	public final boolean isTouchToFocusEnabled() {
		return touchToFocusEnabled;
	}

	/**
	 * Returns true if the camera manager uses the front camera.
	 *
	 * @return true when using the front camera.
	 */
	public final boolean isUsingFrontCamera() {
		return usingFrontCamera;
	}

	/**
	 * Called when the accuracy of the registered sensor has changed.
	 *
	 * <p>See the SENSOR_STATUS_* constants in {@link
	 * SensorManager SensorManager} for details.
	 *
	 * @param sensor   The sensor to handle.
	 * @param accuracy The new accuracy of this sensor.
	 */
	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public final void onDisplayAdded(int displayId) {
	}

	@Override
	public final void onDisplayChanged(int displayId) {
		// Abort if nothing really changed.
		try {
			int cameraId = findCameraId();
			// A display change restarts the camera only when the computed rotation differs from
			// the current one.
			if (getRotation(cameraId) == rotation) {
				return;
			}

			// Restart the camera with the new rotation.
			stopCamera();
			// Restarts only if start() was requested. stopCamera runs either way.
			if (!startCamera) {
				return;
			}

			if (textureView != null && textureView.isAvailable()) {
				startCamera(textureView.getSurfaceTexture());
			}
		} catch(RuntimeException r1) {
			reportError(Error.CAMERA_ALREADY_IN_USE);
			return;
		}
	}

	@Override
	public final void onDisplayRemoved(int displayId) {
	}

	@Override
	public final void onError(int error, Camera camera) {
		// stopCamera and startCamera take cameraLock again, which is allowed because Java monitors
		// are reentrant.
		synchronized (cameraLock) {
			// Restart the camera if it is supposed to run.
			stopCamera();
			if (!startCamera) {
				return;
			}

			if (textureView != null && textureView.isAvailable()) {
				startCamera(textureView.getSurfaceTexture());
			}
		}
	}

	@Override
	public final void onPictureTaken(final byte[] data, Camera camera) {
		final int width;
		final int height;

		synchronized (cameraLock) {
			Camera.Size pictureSize = null;
			if (isRunning() && this.camera.equals(camera)) {
				// Taking a picture stops the preview, so it is restarted here, but only for the
				// camera currently in use.
				camera.startPreview();
				try {
					Camera.Parameters params = camera.getParameters();
					pictureSize = params.getPictureSize();
				} catch (RuntimeException r1) {
					// Picture size stays unknown.
				}
			}

			// -1 marks an unknown size. The callback is then skipped, but pictureCallback is still
			// cleared.
			width = pictureSize != null ? pictureSize.width : -1;
			height = pictureSize != null ? pictureSize.height : -1;
		}

		// Deliver the picture on the handler's thread.
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (handler != null && -1 != width && -1 != height) {
					if (pictureCallback != null) {
						pictureCallback.onPictureTaken(data, width, height, rotation);
					}
				}
				pictureCallback = null;
			}
		});
	}

	@Override
	public final void onPreviewFrame(byte[] data, Camera camera) {
		try {
			if (!active || callback == null) {
				return;
			}

			// The callback takes ownership of data and must return it through
			// returnCallbackBuffer, or frames stop arriving once both buffers are held.
			if (!isFocusing) {
				callback.onPreviewFrame(data, previewWidth, previewHeight, rotation);
			} else {
				returnCallbackBuffer(data);
			}
		}
		catch (Exception e){
			// Exceptions thrown by the callback are reported, not propagated to the camera thread.
			reportError(Error.EXCEPTION_IN_ONPREVIEWFRAME);
		}
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		// For a light sensor, values[0] is ambient light in lux.
		brightness = event.values[0];
	}

	@Override
	public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
		// The same listener serves both texture views, so the surface identity tells which one
		// became available.
		if(startCamera && surface == textureView.getSurfaceTexture()) {
			start();
		}

		if(touchToFocusView != null && surface == touchToFocusView.getSurfaceTexture()) {
			cameraSurface = new Surface(surface);
			clearCameraOverlay.run();
		}
	}

	@Override
	public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		if(surface == textureView.getSurfaceTexture()) {
			// stop() clears the start request, so the camera does not come back by itself when the
			// texture returns. start() must be called again.
			stop();
		}

		if(cameraSurface != null) {
			cameraSurface.release();
			cameraSurface = null;
		}

		// The texture is released here, so false is returned to keep the view from releasing it a
		// second time.
		surface.release();
		return false;
	}

	@Override
	public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
		if(active && surface == textureView.getSurfaceTexture()) {
			setupScaling(width, height);
		}
	}

	@Override
	public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Return if there is no way we are ever going to succeed.
		if (realPreviewRect == null) {
			return false;
		}

		synchronized (cameraLock) {
			try {
				if (!touchToFocusEnabled || !active || activity == null || camera == null || touchToFocusView == null || isFocusing) {
					return false;
				}

				Camera.Parameters params = camera.getParameters();
				List<String> supportedFocusModes = params.getSupportedFocusModes();
				if (!supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
					return false;
				}
			}
			catch (RuntimeException ignored) {
				return false;
			}
		}

		// Pending reset and clear runnables from an earlier touch are cancelled, so they cannot
		// revert the focus mode or erase the rectangle of this touch.
		handler.removeCallbacks(resetFocusMode);
		handler.removeCallbacks(clearCameraOverlay);

		// Touches outside the area the transformed preview covers, as computed in setupScaling,
		// are ignored.
		if (event.getX() < realPreviewRect.left || event.getX() > realPreviewRect.right || event.getY() < realPreviewRect.top || event.getY() > realPreviewRect.bottom) {
			return false;
		}

		final int previewViewWidth = v.getWidth(), previewWidth = getPreviewWidth(), previewViewHeight = v.getHeight(), previewHeight = getPreviewHeight();

		// TOUCHED_AREA_SIZE in dp converted to pixels. At density 3, 25 dp is 75 px: the focus
		// rect is 75 px wide, half on each side of the touch, while the drawn square spans 75 px
		// on each side (150 px).
		final float touchedAreaSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TOUCHED_AREA_SIZE, activity.getResources().getDisplayMetrics());
		final float halfTouchedAreaSize = touchedAreaSize / 2.0f;

		// Map the touched area to preview coordinates, with the preview centered in the view.
		final float offsetX = (previewViewWidth - previewWidth) / 2.0f;
		final float offsetY = (previewViewHeight - previewHeight) / 2.0f;
		int left = (int) (event.getX() - offsetX - halfTouchedAreaSize + FLOAT_TO_INT_ROUNDING);
		int right = (int) (event.getX() - offsetX + halfTouchedAreaSize + FLOAT_TO_INT_ROUNDING);
		int top = (int) (event.getY() - offsetY - halfTouchedAreaSize + FLOAT_TO_INT_ROUNDING);
		int bottom = (int) (event.getY() - offsetY + halfTouchedAreaSize + FLOAT_TO_INT_ROUNDING);

		// Shift the area back inside the preview.
		if (left <= 0) {
			right = right - (left - 1); // This will shift the right side along with the left side.
			left = 1;
		} else if (right >= getPreviewWidth()) {
			left = left - (right - getPreviewWidth() - 1); // This will shift the left side along with the right side.
			right = getPreviewWidth() - 1;
		}
		if (top <= 0) {
			bottom = bottom - (top - 1); // This will shift the bottom along with the top.
			top = 1;
		} else if (bottom >= getPreviewHeight()) {
			top = top - (bottom - getPreviewHeight() - 1); // This will shift the top along with the bottom.
			bottom = getPreviewHeight() - 1;
		}

		final Rect focusRect = new Rect(left, top, right, bottom);

		// Set parameters to camera.
		isAutoFocusMode = false;
		setupFocusAndMeteringArea(focusRect);
		isAutoFocusMode = true;

		// Set autofocus variable
		isFocusing = true;

		// Switch to auto focus mode, after the focus and metering area has been set.
		synchronized (cameraLock) {
			try {
				Camera.Parameters params = camera.getParameters();
				params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
				camera.setParameters(params);
			}
			catch (RuntimeException ignored) {
				// On failure, both flags are undone so that later touches and area updates are
				// accepted again.
				isAutoFocusMode = false;
				isFocusing = false;
				return false;
			}
		}

		final float focusLeft = event.getX() - touchedAreaSize, focusRight = event.getX() + touchedAreaSize, focusTop = event.getY() - touchedAreaSize, focusBottom = event.getY() + touchedAreaSize;
		drawTouchedFocusArea(focusLeft, focusRight, focusTop, focusBottom, Color.YELLOW);

		try {
			camera.autoFocus(new Camera.AutoFocusCallback() {
				@Override
				public final void onAutoFocus(boolean success, Camera camera) {
					// On success the rectangle turns green and the previous focus mode returns
					// after 5 s. On failure it turns red and the mode is restored at once. Either
					// way the overlay is cleared 700 ms later.
					if (success) {
						drawTouchedFocusArea(focusLeft, focusRight, focusTop, focusBottom,
								Color.GREEN);
						handler.postDelayed(resetFocusMode, 5000);
					} else {
						drawTouchedFocusArea(focusLeft, focusRight, focusTop, focusBottom,
								Color.RED);
						resetFocusMode.run();
					}
					handler.postDelayed(clearCameraOverlay, 700);

					if (camera != null) {
						camera.cancelAutoFocus();
					}
					isFocusing = false;
				}
			});
		}
		catch (RuntimeException e) {
			drawTouchedFocusArea(focusLeft, focusRight, focusTop, focusBottom, Color.RED);
			resetFocusMode.run();
			handler.postDelayed(clearCameraOverlay, 700);
			camera.cancelAutoFocus();
			isFocusing = false;
		}
		// Always returns false, so the touch is never consumed and other listeners still receive
		// it.
		return false;

	}

	public final void returnCallbackBuffer(byte[] data){
		try {
			synchronized (cameraLock) {
				// Buffers returned after stopCamera are dropped. The next start allocates new
				// ones.
				if (!active || camera == null) {
					return;
				}
				camera.addCallbackBuffer(data);
			}
		}
		catch (Exception e){
			reportError(Error.EXCEPTION_IN_ONPREVIEWFRAME);
		}
	}

	/**
	 * Set the rotation of the OCR barcode relative to the portrait orientation. Given in degrees.
	 */
	public final void setOCRRotation(final int rotation) {
		boolean restart = (Math.abs(this.ocrRotation - rotation) % 180) == 90;
		// A restart is needed only when the rotation changes by 90 degrees modulo 180, because
		// only then does getBestPreviewSize swap its axes. For example, 0 to 90 restarts, but 0 to
		// 180 does not.
		this.ocrRotation = rotation;

		// Restart preview if the rotation differs by 90 degrees.
		if (restart && isRunning()) {
			this.stopCamera();
			this.startCamera(this.textureView.getSurfaceTexture());
		}
	}
	/**
	 * Set the scale mode for the manager.
	 *
	 * @param scaleMode The scale mode you want enabled.
	 */
	public final void setScaleMode(ScaleMode scaleMode) {
		this.scaleMode = scaleMode;

		if (active) {
			setupScaling(textureView.getWidth(), textureView.getHeight());
		}
	}

	/**
	 * Enables or disables the torch.
	 * @param enabled Enables torch when true.
	 */
	public final void setTorchOn(final boolean enabled) {
		// Stored even without an open camera, so startCamera applies it later.
		torchWasOn = enabled;

		synchronized (cameraLock) {
			if (camera == null) {
				return;
			}

			try {
				Camera.Parameters params = camera.getParameters();
				List<String> flashModes = params.getSupportedFlashModes();

				if (flashModes == null) {
					return;
				}

				// The flash mode changes only to modes the camera lists. Otherwise the request has
				// no effect beyond the stored preference.
				if (enabled && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
					params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					camera.setParameters(params);
				}

				if (!enabled && flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
					params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					camera.setParameters(params);
				}
			} catch (RuntimeException ignored) {
				return;
			}
		}
	}

	/**
	 * Enables or disabled touch to focus.
	 *
	 * @param enabled True when you want to enable touch-to-focus.
	 */
	public final void setTouchToFocusEnabled(boolean enabled) {
		touchToFocusEnabled = enabled;
	}

	/**
	 * Setup the auto focus and metering area for the camera to the rectangle provided as param.
	 *
	 * @param focusRect The focus rectangle, in preview coordinates, to setup up the camera for.
	 */
	public final void setupFocusAndMeteringArea(Rect focusRect) {
		synchronized (cameraLock) {
			// While isAutoFocusMode is set, touch-to-focus owns the focus area, so calls from
			// outside are ignored until resetFocusMode clears the flag.
			if (!active || camera == null || textureView == null || isAutoFocusMode) {
				return;
			}

			Camera.Parameters params;
			try {
				params = camera.getParameters();
			} catch (RuntimeException e) {
				// Camera crashed; shouldn't be running anymore then.
				return;
			}

			int maxFocusAreas = params.getMaxNumFocusAreas();
			int maxMeteringAreas = params.getMaxNumMeteringAreas();
			String focusMode = params.getFocusMode();

			// Areas are only set when the camera accepts at least one focus or metering area, and
			// the current focus mode is one in which focus areas take effect.
			if ((maxFocusAreas <= 0 && maxMeteringAreas <= 0) || (!Camera.Parameters.FOCUS_MODE_AUTO.equals(focusMode) && !Camera.Parameters.FOCUS_MODE_MACRO.equals(focusMode) && !Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO.equals(focusMode) && !Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE.equals(focusMode))) {
				return;
			}

			tmpRectFloat.set(focusRect);

			// Maps preview pixels onto the camera's focus-area space, which spans 2000 units per
			// axis. For example, with previewWidth 720, x 360 becomes 360 / 720 * 2000 = 1000, and
			// x 0 becomes 0.
			int left = (int) (((tmpRectFloat.left / previewWidth) * CameraManager.FOCUS_METERING_AREA_SIZE) + FLOAT_TO_INT_ROUNDING);
			int right = (int) (((tmpRectFloat.right / previewWidth) * CameraManager.FOCUS_METERING_AREA_SIZE) + FLOAT_TO_INT_ROUNDING);
			int top = (int) (((tmpRectFloat.top / previewHeight) * CameraManager.FOCUS_METERING_AREA_SIZE) + FLOAT_TO_INT_ROUNDING);
			int bottom = (int) (((tmpRectFloat.bottom / previewHeight) * CameraManager.FOCUS_METERING_AREA_SIZE) + FLOAT_TO_INT_ROUNDING);

			// Subtracting the half size moves the range from 0..2000 to -1000..1000, so the
			// preview centre lands on (0, 0), the origin of the rotation below.
			RectF camMeteringRect = new RectF(left - CameraManager.FOCUS_METERING_AREA_HALF_SIZE, top - CameraManager.FOCUS_METERING_AREA_HALF_SIZE, right - CameraManager.FOCUS_METERING_AREA_HALF_SIZE, bottom - CameraManager.FOCUS_METERING_AREA_HALF_SIZE);

			Matrix rotationMatrix = new Matrix();

			// The preview coordinates follow the display orientation, while the camera expects
			// areas in sensor orientation, so the rect is turned back by the display rotation
			// about the centre. mapRect returns the bounding box, so left stays below right after
			// rotating.
			rotationMatrix.postRotate(-rotation);
			rotationMatrix.mapRect(camMeteringRect);

			// Store the rotated rect.
			tmpRect.set((int) camMeteringRect.left, (int) camMeteringRect.top, (int) camMeteringRect.right, (int) camMeteringRect.bottom);

			// Skip areas outside the valid range of the camera.
			if (tmpRect.left < -MAX_WEIGHT || tmpRect.left > MAX_WEIGHT || tmpRect.right < -MAX_WEIGHT || tmpRect.right > MAX_WEIGHT || tmpRect.top < -MAX_WEIGHT || tmpRect.top > MAX_WEIGHT || tmpRect.bottom < -MAX_WEIGHT || tmpRect.bottom > MAX_WEIGHT) {
				tmpRect.toShortString();
				return;
			}

			// Discard the areas that are too small.
			if(Math.abs(tmpRect.right - tmpRect.left) < 10 || Math.abs( tmpRect.bottom - tmpRect.top) < 10) {
				return;
			}

			tmpRect.toShortString();
			// A single area is used, at the maximum weight of 1000.
			List<Camera.Area> mArea = Collections.singletonList(new Camera.Area(tmpRect, MAX_WEIGHT));
			if (maxFocusAreas > 0) {
				params.setFocusAreas(mArea);
			}

			if (maxMeteringAreas > 0) {
				params.setMeteringAreas(mArea);
			}

			if (active && camera != null) {
				camera.setParameters(params);
			}
		}
	}

	/**
	 * Setup the auto focus and metering areas using the views provided as a param that are INSIDE this cameramanager AND IN the same view hierarchy.
	 *
	 * Each view's area is padded before it is used as a focus and metering area.
	 *
	 * Warning: this is a moderate to heavy call and use it sparsely.
	 *
	 * @param views List of views that we want to set the focus and metering area to; they need to be inside the hierarchy and need to have been measured.
	 */
	public final void setupFocusAndMeteringAreas(View[] views) {

		synchronized (cameraLock) {
			if (!active || camera == null || textureView == null || isAutoFocusMode || views.length == 0) {
				return;
			}

			Camera.Parameters params;
			try {
				params = camera.getParameters();
			} catch (RuntimeException e) {
				// Camera crashed; shouldn't be running anymore then.
				return;
			}

			int maxFocusAreas = params.getMaxNumFocusAreas();
			int maxMeteringAreas = params.getMaxNumMeteringAreas();
			String focusMode = params.getFocusMode();

			if ((maxFocusAreas <= 0 && maxMeteringAreas <= 0) || (!Camera.Parameters.FOCUS_MODE_AUTO.equals(focusMode) && !Camera.Parameters.FOCUS_MODE_MACRO.equals(focusMode) && !Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO.equals(focusMode) && !Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE.equals(focusMode))) {
				return;
			}

			// Find focus of the view and pad it.
			List<Camera.Area> mArea = new ArrayList<>(views.length);
			for (View v : views) {
				if (v == null || v.getMeasuredWidth() <= 0 || v.getMeasuredHeight() <= 0) {
					continue;
				}

				// Get coordinates of view.
				int[] viewCoords = new int[2]; // <x,y>

				v.getLocationInWindow(viewCoords);

				// This is the coordinate system of our view instead of the window:
				int[] ourCoords = new int[2]; // <x,y>

				textureView.getLocationInWindow(ourCoords);

				// Views that do not lie within the texture view are skipped.
				if (viewCoords[0] - ourCoords[0] < 0 || viewCoords[1] - ourCoords[1] < 0 || viewCoords[0] - ourCoords[0] + v.getMeasuredWidth() > ourCoords[0] + textureView.getMeasuredWidth() || viewCoords[1] - ourCoords[1] + v.getMeasuredHeight() > ourCoords[1] + textureView.getMeasuredHeight()) {
					continue;
				}

				// Pad the rect.
				int padX = (int) ((v.getMeasuredWidth() * CameraManager.FOCUS_METERING_AREA_PADDING) + FLOAT_TO_INT_ROUNDING);
				int padY = (int) ((v.getMeasuredHeight() * CameraManager.FOCUS_METERING_AREA_PADDING) + FLOAT_TO_INT_ROUNDING);
				tmpRect.left = viewCoords[0] - ourCoords[0] + padX;
				tmpRect.right = viewCoords[0] - ourCoords[0] + v.getMeasuredWidth() - padX;
				tmpRect.top = viewCoords[1] - ourCoords[1] + padY;
				tmpRect.bottom = viewCoords[1] - ourCoords[1] + v.getMeasuredHeight() - padY;

				// Translate for scale change.
				tmpRect.offset(reverseTranslateX, reverseTranslateY);
				tmpRectFloat.set(tmpRect);
				reverseScalingMatrix.mapRect(tmpRectFloat);

				int left = (int) (((tmpRectFloat.left / previewWidth) * CameraManager.FOCUS_METERING_AREA_SIZE) + FLOAT_TO_INT_ROUNDING);
				int right = (int) (((tmpRectFloat.right / previewWidth) * CameraManager.FOCUS_METERING_AREA_SIZE) + FLOAT_TO_INT_ROUNDING);
				int top = (int) (((tmpRectFloat.top / previewHeight) * CameraManager.FOCUS_METERING_AREA_SIZE) + FLOAT_TO_INT_ROUNDING);
				int bottom = (int) (((tmpRectFloat.bottom / previewHeight) * CameraManager.FOCUS_METERING_AREA_SIZE) + FLOAT_TO_INT_ROUNDING);

				RectF camMeteringRect = new RectF(left - CameraManager.FOCUS_METERING_AREA_HALF_SIZE, top - CameraManager.FOCUS_METERING_AREA_HALF_SIZE, right - CameraManager.FOCUS_METERING_AREA_HALF_SIZE, bottom - CameraManager.FOCUS_METERING_AREA_HALF_SIZE);

				Matrix rotationMatrix = new Matrix();

				rotationMatrix.postRotate(-rotation);
				rotationMatrix.mapRect(camMeteringRect);

				// Store the rotated rect.
				tmpRect.set((int) camMeteringRect.left, (int) camMeteringRect.top, (int) camMeteringRect.right, (int) camMeteringRect.bottom);

				// Skip areas outside the valid range of the camera.
				if (tmpRect.left < -MAX_WEIGHT || tmpRect.left > MAX_WEIGHT || tmpRect.right < -MAX_WEIGHT || tmpRect.right > MAX_WEIGHT || tmpRect.top < -MAX_WEIGHT || tmpRect.top > MAX_WEIGHT || tmpRect.bottom < -MAX_WEIGHT || tmpRect.bottom > MAX_WEIGHT) {
					tmpRect.toShortString();
					continue;
				}

				// Discard the areas that are too small.
				if(Math.abs(tmpRect.right - tmpRect.left) < 10 || Math.abs(tmpRect.bottom - tmpRect.top) < 10) {
					continue;
				}

				mArea.add(new Camera.Area(tmpRect, MAX_WEIGHT));
			}

			if (!mArea.isEmpty()) {
				// A list is applied only when the camera accepts that many areas. setParameters
				// runs only if at least one list was applied.
				if (maxFocusAreas >= mArea.size()) {
					params.setFocusAreas(mArea);
				}

				if (maxMeteringAreas >= mArea.size()) {
					params.setMeteringAreas(mArea);
				}

				if (active && camera != null && (maxFocusAreas >= mArea.size() || maxMeteringAreas >= mArea.size())) {
					camera.setParameters(params);
				}
			}
		}
	}

	/**
	 * Start the preview.
	 */
	public final void start() {
		// The request is remembered, so onSurfaceTextureAvailable starts the camera once the
		// texture exists.
		startCamera = true;
		if (textureView.isAvailable() && !isRunning()) {
			startCamera(this.textureView.getSurfaceTexture());
		}
	}

	/**
	 * Stop the preview.
	 */
	public final void stop() {
		startCamera = false;
		if (isRunning()) {
			stopCamera();
		}
	}

	/**
	 * Takes a picture as soon as possible.
	 *
	 * @param callback The callback to use once such a picture is taken.
	 */
	public final void takePicture(final PictureCallback callback) {
		// Stored even when the camera is inactive. It stays until a picture is delivered.
		this.pictureCallback = callback;

		if (!active || camera == null) {
			return;
		}

		try {
			camera.takePicture(null, null, null, this);
		} catch (RuntimeException ignored) {
			/* fallthru */
		}
	}

	/**
	 * Whether to use the front camera. Has no effect when the device has no front camera.
	 *
	 * @param frontCamera True when the front camera is desired.
	 */
	public final void useFrontCamera(boolean frontCamera) {
		// In case the front camera is not available, do nothing.
		if (!isCameraPresent(Camera.CameraInfo.CAMERA_FACING_FRONT)) {
			return;
		}

		// While inactive, only the choice is stored. While active, a change restarts the camera so
		// the new facing takes effect.
		if (!active) {
			usingFrontCamera = frontCamera;
		}

		if (active && textureView.isAvailable() && usingFrontCamera != frontCamera) {
			usingFrontCamera = frontCamera;
			stopCamera();
			startCamera(this.textureView.getSurfaceTexture());
		}
	}
}
