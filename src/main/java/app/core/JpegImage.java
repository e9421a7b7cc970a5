/*
 * Describes a plain image of known size and MIME type whose bitmap is loaded on demand from the
 * stored URL over HTTPS, using the stored AuthConfig. getImage gives a BitmapLoader for Bitmap
 * requests and null for any other class. BitmapLoader.a submits a BatchTask around the request's
 * ResponseTask to HttpsRequest.executor, then attaches a callback. That callback delivers the
 * bitmap of an ImagePart unless c has set the cancelled flag.
 */
package app.core;

import android.graphics.Bitmap;

import java.io.IOException;
import java.net.URL;

import nl.galtatia.mrtd.model.Image;
import nl.galtatia.mrtd.util.Completable;

public final class JpegImage extends Image {
    private AuthConfig source;
    private URL url;

    public JpegImage(AuthConfig authConfig, int width, int height, String mimeType, URL imageUrl) {
        super(width, height, mimeType);
        source = authConfig;
        url = imageUrl;
    }

    @Override
    public final <T> Completable<T> getImage(Class<T> cls) {
        if (cls.equals(Bitmap.class)) {
            return new BitmapLoader<>(cls);
        }
        return null;
    }

    final class BitmapLoader<T> implements Completable<T> {
        /**
         * Checked only when the response arrives; setting it does not stop the running download.
         */
        boolean cancelled = false;
        final Class<T> imageClass;

        private BitmapLoader(Class<T> cls) {
            imageClass = cls;
        }

        // Stops a pending result from being delivered
        @Override
        public final void c() {
            cancelled = true;
        }

        // Downloads the image and hands the decoded bitmap to the callback
        @Override
        public final void a(final ResultCallback2<T> callback, ErrorCallback errorCallback) {
            try {
                // The request lists image/jp2, image/jpeg2000 and image/jpeg as acceptable types.
                // An IOException from building or submitting it is reported through errorCallback.
                BatchTask batchTask = new BatchTask(new HttpsRequest(url, source, new String[]{"image/jp2", "image/jpeg2000", "image/jpeg"}).new ResponseTask());
                HttpsRequest.executor.execute(batchTask);
                batchTask.addCallbacks(new ResultCallback2() {
                    @Override
                    public final void onResult(Object result) {
                        MimePart mimePart = (MimePart) result;
                        // Any other part type, or a cancelled loader, produces no callback at all.
                        if (!cancelled && (mimePart instanceof ImagePart)) {
                            ImagePart imagePart = (ImagePart) mimePart;
                            if (imageClass.equals(Bitmap.class)) {
                                callback.onResult((T) imagePart.bitmap);
                            }
                        }
                    }
                }, errorCallback);
            } catch (IOException e) {
                errorCallback.onError(e);
            }
        }
    }
}
