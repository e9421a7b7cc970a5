/*
 * Reads files bundled in the app's assets, either decoded into a Bitmap or as raw bytes. Both
 * methods return null when the asset cannot be opened or read, and BitmapFactory also yields null
 * for data it cannot decode, so callers must check for null.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AssetLoader {
    public static Bitmap decodeAssetBitmap(Context ctx, String name) {
        try (InputStream is = ctx.getAssets().open(name)) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies the asset through a 16 KB buffer until read returns -1; the finally block closes both
     * streams whether the copy succeeds or fails.
     */
    public static byte[] readAssetBytes(Context ctx, String name) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        InputStream is = null;
        try {
            is = ctx.getAssets().open(name);
            byte[] buf = new byte[16384];
            int n;
            while ((n = is.read(buf, 0, buf.length)) != -1) bos.write(buf, 0, n);
            return bos.toByteArray();
        } catch (IOException e) {
            e.getMessage();
            return null;
        } finally {
            try {
                bos.close();
                if (is != null) is.close();
            } catch (IOException ignored) {
            }
        }
    }
}
