/*
 * Maps a file name to a MIME type: lowercase ".jpg" gives JPEG, everything else PDF.
 */
package net.syvodor.snap.util.thread;

public class MimeUtils {
    public static String getMimeByName(String name) {
        String mime;
        if (name.endsWith(".jpg")) {
            mime = "image/jpeg";
        } else {
            mime = "application/pdf";
        }
        return mime;
    }
}
