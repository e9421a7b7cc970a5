/*
 * Decodes an image stream into an Android Bitmap, trying the caller's MIME type first and then the
 * other known formats in turn. JPEG 2000 and WSQ go to their own decoders. Every other type goes
 * to BitmapFactory. The stream is marked once and rewound before each attempt, so it must support
 * mark and reset.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class BitmapCodec {
    private static final Logger log = Logger.getLogger("nl.galtatia");

    public static Bitmap decodeBitmap(InputStream inputStream, String mimeType) throws IOException {
        // A read limit of Integer.MAX_VALUE keeps the mark valid however many bytes a failed
        // decoder consumed, so each later reset rewinds to the start.
        inputStream.mark(Integer.MAX_VALUE);
        List<String> arrayList = new ArrayList<String>(Arrays.asList("image/jpeg", "image/jp2", "image/jpeg2000", "image/x-wsq"));
        // Removing and then re-inserting at index 0 puts the declared type first without trying it
        // twice. For example, "image/x-wsq" gives the order wsq, jpeg, jp2, jpeg2000. An unknown
        // type such as "image/png" gives png, jpeg, jp2, jpeg2000, and png falls through to
        // BitmapFactory.
        arrayList.remove(mimeType);
        arrayList.add(0, mimeType);
        for (String s : arrayList) {
            inputStream.reset();
            Bitmap bitmap = null;
            if ("image/jp2".equalsIgnoreCase(s) || "image/jpeg2000".equalsIgnoreCase(s)) {
                try {
                    J2kImage j2kImage = J2kDecoder.decode(inputStream);
                    // The pixels are laid out row by row, so the stride equals the width.
                    bitmap = Bitmap.createBitmap(j2kImage.pixels, 0, j2kImage.width, j2kImage.width, j2kImage.height, Bitmap.Config.ARGB_8888);
                }
                catch (Throwable throwable) {
                    // Catching Throwable means that even an Error from the decoder only moves on
                    // to the next format.
                    log.log(Level.SEVERE, "Caught during J2K decode", throwable);
                }
                if (bitmap == null) continue;
                return bitmap;
            }
            if ("image/x-wsq".equalsIgnoreCase(s)) {
                try {
                    bitmap = BitmapCodec.toBitmap(WsqDecoder.decode(inputStream));
                }
                catch (Throwable throwable) {
                    log.log(Level.SEVERE, "Caught during WSQ decode", throwable);
                }
                if (bitmap == null) continue;
                return bitmap;
            }
            // "image/jpeg" and any unrecognised type end here; BitmapFactory returns null rather
            // than throwing when it cannot decode.
            bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap == null) continue;
            return bitmap;
        }
        // Reached only when every format produced null.
        return null;
    }

    private static Bitmap toBitmap(WsqImage wsqImage) {
        int[] pixels = new int[wsqImage.pixels.length];
        for (int i = 0; i < wsqImage.pixels.length; ++i) {
            // Copies the gray level into red, green and blue under an opaque alpha of 0xFF000000.
            // For example, 0x80 becomes 0xFF808080. The & 255 keeps only the low eight bits of
            // each sample.
            pixels[i] = -16777216 | (wsqImage.pixels[i] & 255) << 16 | (wsqImage.pixels[i] & 255) << 8 | 255 & wsqImage.pixels[i];
        }
        return Bitmap.createBitmap(pixels, 0, wsqImage.width, wsqImage.width, wsqImage.height, Bitmap.Config.ARGB_8888);
    }
}
