// Stand-in for the ReadID SDK's JPEG 2000 decoder (not served by any registry). It decodes through
// the platform's BitmapFactory, which handles the formats the device supports; a stream the platform
// cannot decode fails with IOException, as a broken JPEG 2000 stream does in the SDK.
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class J2kDecoder {
    private J2kDecoder() {
    }

    public static J2kImage decode(InputStream in) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        if (bitmap == null) {
            throw new IOException("Could not decode JPEG 2000 image");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        return new J2kImage(pixels, width, height);
    }
}
