package app.core;

import java.nio.charset.StandardCharsets;

/**
 * Turns PDF syntax text into the bytes written to the file. PDF keywords and WinAnsi text are
 * single-byte, so each char becomes one ISO-8859-1 byte.
 */
public final class PdfStrings {

    private PdfStrings() {
    }

    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
