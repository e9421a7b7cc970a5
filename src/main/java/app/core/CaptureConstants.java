/*
 * Holds a default mode, a camera request code and the URI of a system audio file.
 */
package app.core;

import android.net.Uri;

public final class CaptureConstants {

    public static int DEFAULT_MODE = 1;
    public static int CAMERA_REQUEST_CODE = 2001;
    public static final Uri CLICK_SOUND = Uri.parse("file:///system/media/audio/ui/camera_click.ogg");
}
