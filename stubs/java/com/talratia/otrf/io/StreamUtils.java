package com.talratia.otrf.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for StreamUtils of the Talratia device-check SDK (the rest of the SDK can't be had):
 * reads a stream to its end. The caller keeps ownership of the stream.
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    public static byte[] read(InputStream inStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = inStream.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }
}
