/*
 * Stream helpers: openAssetReader wraps an opened asset in a UTF-8 reader, closeQuietly closes
 * while swallowing IOException, and readAllBytes drains a stream through an 8192-byte copy loop.
 */
package app.core;

import android.content.Context;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import lombok.SneakyThrows;

@Deprecated
public final class IoUtils {
    @Deprecated
    public static void closeQuietly(final Closeable closeable) {
        // A null closeable is skipped, so callers may pass readers never opened.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (final IOException ignored) {}
        }
    }

    @Deprecated
    public static final Charset utf8 = StandardCharsets.UTF_8;

    /**
     * SneakyThrows lets the IOException from opening the asset propagate without a throws clause.
     */
    @Deprecated
    @SneakyThrows
    public static InputStreamReader openAssetReader(Context c, String asset) {
        // A null context yields null, not an exception.
        if (c == null) {
            return null;
        }

        InputStream input = c.getAssets().open(asset);

        if (input == null) {
            throw new FileNotFoundException();
        }

        return new InputStreamReader(input, utf8);
    }

    @Deprecated
    private static void copyStream(java.io.InputStream src, java.io.OutputStream out) throws java.io.IOException {
        byte[] buf = new byte[8192];
        // Loops until read returns -1, writing only the len bytes filled each pass.
        for (int len; (len = src.read(buf)) != -1; out.write(buf, 0, len)) {}
    }

    @Deprecated
    @SneakyThrows
    public static byte[] readAllBytes(java.io.InputStream src) {
        java.io.ByteArrayOutputStream out = null;
        try {
            // available() only sizes the initial buffer, which still grows to hold the whole
            // stream.
            out = new java.io.ByteArrayOutputStream(src.available());
            copyStream(src, out);
            return out.toByteArray();
        } finally {
            if (out != null) {
                try {out.close();} catch (java.io.IOException ignore) {}
            }
        }
    }
}
