package app.core;

/**
 * Path helpers for the OCR PDF renderer.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /**
     * The output base name Tesseract's PDF renderer wants: it appends ".pdf" itself, so a
     * trailing ".pdf" (any case) is taken off; "/docs/a.pdf" gives "/docs/a".
     */
    public static String normalize(String path) {
        if (path != null && path.toLowerCase(java.util.Locale.ROOT).endsWith(".pdf")) {
            return path.substring(0, path.length() - 4);
        }
        return path;
    }
}
