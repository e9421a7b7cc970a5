package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A camera back end for tests and demos that plays a stored frame instead of the camera (the
 * MiSnap frame loader, generator 0): the frame at path is loaded once and handed to the frame
 * listener every 100 ms while the preview runs, and drawn on the preview surface. dataType 101
 * means raw NV21 (yuv) frames, anything else JPEG. fileLocation 0 reads from the app's assets,
 * anything else from the file system. ReplayPreview plays a numbered series instead.
 */
public class PreviewSourceBase implements CameraController2 {
    static final int DATA_TYPE_YUV = 101;
    private static final long FRAME_INTERVAL_MS = 100;

    protected final WeakReference<Context> contextRef;
    protected final int dataType;
    protected final int fileLocation;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected String framePath;
    protected byte[] frameData;
    protected Bitmap frameBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    protected volatile boolean running;
    protected ImageDataListener imageDataListener;
    protected SurfaceHolder surfaceHolder;
    protected ErrorHandler errorHandler;
    protected PreviewFrameListener previewFrameListener;
    private CameraConfig config;
    private int cameraIndex;
    private final CaptureProfile profile = new DefaultCaptureProfile();

    public PreviewSourceBase(Context context, String path, int dataType, int fileLocation, boolean backCamera, int orientation) {
        this.contextRef = new WeakReference<>(context.getApplicationContext());
        this.framePath = path;
        this.dataType = dataType;
        this.fileLocation = fileLocation;
        this.cameraIndex = backCamera ? 0 : 1;
    }

    /** Reads the frame at framePath into frameData (and frameBitmap for JPEG); false when it cannot be read. */
    protected boolean loadNextFrame() {
        Context context = contextRef.get();
        if (framePath == null || context == null) {
            return false;
        }
        try (InputStream in = fileLocation == 0 ? context.getAssets().open(framePath) : new FileInputStream(framePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            frameData = out.toByteArray();
        } catch (IOException e) {
            return false;
        }
        if (dataType != DATA_TYPE_YUV) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(frameData, 0, frameData.length);
            if (bitmap != null) {
                frameBitmap = bitmap;
            }
        }
        return true;
    }

    @Override
    public void startPreview() {
        if (!running || imageDataListener == null) {
            return;
        }
        if (frameData == null && !loadNextFrame()) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageDataListener listener = imageDataListener;
                if (!running || listener == null) {
                    return;
                }
                listener.onImageData(frameData);
                SurfaceHolder holder = surfaceHolder;
                if (holder != null) {
                    Canvas canvas = holder.lockCanvas();
                    if (canvas != null) {
                        canvas.drawBitmap(frameBitmap, 0f, 0f, null);
                        holder.unlockCanvasAndPost(canvas);
                    }
                }
                handler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        }, FRAME_INTERVAL_MS);
    }

    @Override
    public void setFrameListener(ImageDataListener listener) {
        this.imageDataListener = listener;
        this.running = listener != null;
    }

    @Override
    public void setPreviewDisplay(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public void setErrorHandler(ErrorHandler handler) {
        this.errorHandler = handler;
    }

    @Override
    public void setPreviewCallback(PreviewFrameListener previewFrameListener) {
        this.previewFrameListener = previewFrameListener;
    }

    /**
     * The frame's size once a JPEG frame is loaded, else 1280x720, as preview and picture size; the
     * preview format is NV21 for yuv frames and JPEG otherwise.
     */
    @Override
    public CameraConfig getParameters() {
        if (config == null) {
            if (frameData == null) {
                loadNextFrame();
            }
            boolean loaded = frameBitmap.getWidth() > 1;
            Resolution size = new Resolution(loaded ? frameBitmap.getWidth() : 1280, loaded ? frameBitmap.getHeight() : 720);
            List<Resolution> sizes = new ArrayList<>(Collections.singletonList(size));
            config = new CameraConfig(sizes, new ArrayList<>(sizes), new ArrayList<>(), new ArrayList<>());
            config.previewFormat = dataType == DATA_TYPE_YUV ? android.graphics.ImageFormat.NV21 : android.graphics.ImageFormat.JPEG;
        }
        return config;
    }

    @Override
    public void applyParameters(CameraConfig parameters) {
        if (parameters != null) {
            this.config = parameters;
        }
    }

    @Override
    public int getCameraIndex() {
        return cameraIndex;
    }

    @Override
    public void setCameraIndex(int index) {
        // Called with the display orientation, as the camera's is turned: a replayed frame has nothing to turn.
    }

    @Override
    public void release() {
        close();
        frameData = null;
    }

    @Override
    public void close() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void pause() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void resume() {
        running = imageDataListener != null;
        startPreview();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public CaptureProfile getProfile() {
        return profile;
    }
}
