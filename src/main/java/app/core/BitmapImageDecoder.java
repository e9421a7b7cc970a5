/*
 * Adapts BitmapCodec to the ImageDecoder interface. decodeImage builds a BitmapCompletable whose
 * constructor decodes at once and keeps either the bitmap or the IOException. Its method a later
 * hands that stored outcome to one of two callbacks, and c suppresses delivery.
 */
package app.core;

import android.graphics.Bitmap;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import nl.galtatia.mrtd.model.Image;
import nl.galtatia.mrtd.model.ImageDecoder;
import nl.galtatia.mrtd.util.Completable;

public final class BitmapImageDecoder implements ImageDecoder<Bitmap> {
    private static final Logger log;
    static {
        log = Logger.getLogger("nl.galtatia");
    }
    public BitmapImageDecoder() {
        super();
    }

    @Override
    public final Completable<Bitmap> decodeImage(Image image) {
        // The decode runs synchronously here, before the completable is returned.
        return new BitmapCompletable(image);
    }

    @Override
    public final Class<Bitmap> getReturnType() {
        return Bitmap.class;
    }

    final class BitmapCompletable
    implements Completable<Bitmap> {
        final BitmapImageDecoder owner;
        private boolean cancelled = false;
        private Bitmap bitmap = null;
        private Exception error = null;

        public BitmapCompletable(Image image) {
            this.owner = BitmapImageDecoder.this;
            try {
                // If no format decodes, both bitmap and error stay null, so a later call to a
                // reports a null result rather than an error.
                this.bitmap = BitmapCodec.decodeBitmap(image.getImageData(), image.getMimeType());
            }
            catch (IOException iOException) {
                BitmapImageDecoder.log.log(Level.SEVERE, "Exception decoding image", (Throwable)iOException);
                this.error = iOException;
            }
        }

        @Override
        public final void a(ResultCallback2<Bitmap> resultCallback2, ErrorCallback errorCallback) {
            // After c has run, neither callback fires. Otherwise each call delivers the same
            // stored outcome again.
            if (!this.cancelled) {
                if (this.error == null) {
                    resultCallback2.onResult(this.bitmap);
                } else {
                    errorCallback.onError(this.error);
                }
            }
        }

        @Override
        public final void c() {
            // Only stops delivery, because the decoding already finished in the constructor.
            this.cancelled = true;
        }
    }

}
