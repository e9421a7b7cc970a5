package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Stream helpers for HTTP response bodies.
 */
public final class StreamUtils2 {

    private StreamUtils2() {
    }

    /**
     * Reads the stream to its end and decodes the bytes with the given charset. The stream is
     * not closed.
     */
    public static String readString(InputStream stream, Charset charset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), charset);
    }
}
