/*
 * Replays numbered asset files as camera frames to the image data listener and draws each one on
 * the surface. startPreview schedules a repeating task that hands over the current frame data,
 * paints its bitmap, calls loadNextFrame and reschedules itself. loadNextFrame finds the file for
 * a three-digit index starting at 1, with a yuv or jpg extension chosen by the data type, and then
 * calls the base class's loadNextFrame with framePath set.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;

import java.io.IOException;
import org.greenrobot.eventbus.EventBus;


public final class ReplayPreview extends PreviewSourceBase {
    protected String folder;
    protected int frameCount;
    protected int frameIndex;

    public ReplayPreview(final Context context, final String folder, final int n, final int n2, final boolean b, final int n3) {
        super(context, folder, n, n2, b, n3);
        this.folder = folder;
        this.frameIndex = 1;
    }

    /**
     * Advances the index after taking its value, so index 7 looks for a name starting frame_007.
     * When nothing matches, framePath is null and a replay-finished message is posted on the
     * default event bus; the base class is called either way.
     */
    @Override
    protected final boolean loadNextFrame() {
        String s;
        if (this.dataType == 101) {
            s = "yuv";
        } else {
            s = "jpg";
        }
        final int frameIndex = this.frameIndex;
        ++this.frameIndex;
        this.framePath = this.findFrameFile(frameIndex, s);
        if (this.framePath == null) {
            EventBus.getDefault().post(new CodeMessage(5, "RESULT_ERROR_REPLAY_FINISHED"));
        }
        return super.loadNextFrame();
    }

    @Override
    public final void startPreview() {
        if (this.running && this.imageDataListener != null) {
            // spread the replayed frames over about ten seconds
            int delay;
            // frameCount counts every asset in the folder, so 40 assets give 10000 / 40 = 250 ms.
            // Before the first lookup it is 0 and the delay is 500 ms; the delay is fixed when the
            // task is scheduled.
            if (this.frameCount > 0) {
                delay = 10000 / this.frameCount;
            } else {
                delay = 500;
            }
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    PreviewSourceBase preview = ReplayPreview.this;
                    ImageDataListener listener = preview.imageDataListener;
                    // The task reschedules only inside this check, so the loop stops once the
                    // listener or surface holder is gone.
                    if (listener != null && preview.surfaceHolder != null) {
                        listener.onImageData(preview.frameData);
                        Canvas canvas = ReplayPreview.this.surfaceHolder.lockCanvas();
                        if (canvas != null) {
                            canvas.drawBitmap(ReplayPreview.this.frameBitmap, 0.0f, 0.0f, null);
                            ReplayPreview.this.surfaceHolder.unlockCanvasAndPost(canvas);
                        }
                        ReplayPreview.this.loadNextFrame();
                        ReplayPreview.this.handler.postDelayed(this, delay);
                    }
                }
            }, delay);
        }
    }

    /**
     * Lists the asset folder on every call and stores its size in frameCount. Returns the first
     * entry that starts with frame_ plus the zero-padded index and ends with the extension; a
     * missing context or a listing failure gives null.
     */
    private String findFrameFile(final int n, final String s) {
        String pattern = "%03d";
        final String format = String.format(pattern, n);
        final Context context = this.contextRef.get();
        if (context != null) {
            try {
                final String[] list = context.getAssets().list(this.folder);
                this.frameCount = list.length;
                final int length = list.length;
                for (int i = 0; i < length; ++i) {
                    final String s3 = list[i];
                    if (s3.startsWith("frame_" + format) && s3.endsWith(s)) {
                        return this.folder + "/" + s3;
                    }
                }
            } catch (IOException ex) {
            }
        }
        return null;
    }
}
