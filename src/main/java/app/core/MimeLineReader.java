package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads header and boundary lines of a MIME stream. It reads one byte at a time and never past the
 * end of the line, so the stream stays positioned at the start of the next line for the part
 * parsers that share it.
 */
public final class MimeLineReader {

    private final InputStream stream;

    public MimeLineReader(InputStream stream) {
        this.stream = stream;
    }

    /**
     * Returns the next line without its line ending (LF or CRLF), decoded as ISO-8859-1. An empty
     * line gives "". Returns null when the stream ends before any byte of a line was read; a last
     * line without line ending is returned as it is.
     */
    public String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        boolean readAny = false;
        while ((b = stream.read()) != -1) {
            readAny = true;
            if (b == '\n') {
                break;
            }
            line.write(b);
        }
        if (!readAny) {
            return null;
        }
        byte[] bytes = line.toByteArray();
        int length = bytes.length;
        if (length > 0 && bytes[length - 1] == '\r') {
            length--;
        }
        return new String(bytes, 0, length, StandardCharsets.ISO_8859_1);
    }
}
