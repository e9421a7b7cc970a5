/*
 * Sends in-process broadcasts through LocalBroadcastManager and works out an orientation code from
 * the display. The three senders build an Intent with one of two action strings plus a message id
 * extra, and do nothing when the Context is null. getCaptureOrientation first asks
 * getScreenOrientation whether the device's unrotated orientation is landscape. It then maps the
 * current display rotation to a code through one of two tables.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class CaptureBroadcaster {

    public static int sRequestCode;
    public static int sCameraState;

    /**
     * Always uses the fixed message id 50011 and carries the text as the first parameter extra.
     */
    public static void sendMisnapMessage(final Context context, final String message) {
        if (context != null) {
            final Intent intent = new Intent();
            intent.setAction("MISNAP_BROADCASTER");
            intent.putExtra("MISNAP_BROADCAST_MESSAGE_ID", 50011);
            intent.putExtra("MISNAP_BROADCAST_MESSAGE_PARAM1", message);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * Uses a different action and id key from the other two senders, so only receivers registered
     * for this action get it.
     */
    public static void sendCameraMessage(final Context context, final int messageID) {
        if (context != null) {
            final Intent intent = new Intent();
            intent.setAction("CAMERA__MANAGER_BROADCASTER");
            intent.putExtra("CAM_BROADCAST_MESSAGE_ID", messageID);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    public static void sendBroadcastMessage(final Context context, final int messageID) {
        if (context != null) {
            final Intent intent = new Intent();
            intent.setAction("MISNAP_BROADCASTER");
            intent.putExtra("MISNAP_BROADCAST_MESSAGE_ID", messageID);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * Rotation values 0 to 3 are the Surface quarter turns. On a landscape-natural device,
     * rotation 1 gives 9 and rotation 0 falls through to 0. On a portrait-natural device, rotation
     * 0 gives 1 and rotation 1 gives 0. The Context must be non-null here.
     */
    public static int getCaptureOrientation(final Context context) {

        int orientation = 0;

        final int rotation = ((WindowManager) context.getSystemService("window")).
                getDefaultDisplay().getRotation();

        if (getScreenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE) {
            switch (rotation) {
                case 1:
                    orientation = 9;
                    break;
                case 2:
                    orientation = 8;
                    break;
                case 3:
                    orientation = 1;
                    break;
                default:
                    break;
            }
        } else {
            switch (rotation) {
                case 0:
                    orientation = 1;
                    break;
                case 2:
                    orientation = 9;
                    break;
                case 3:
                    orientation = 8;
                    break;
                default:
                    break;
            }
        }
        return orientation;
    }

    @SuppressWarnings("deprecation")

    private static int getScreenOrientation(final Context context) {
        final int orientation;

        final int rotation = ((WindowManager) context.getSystemService("window"))
                .getDefaultDisplay().getRotation();
        final Configuration config = context.getResources().getConfiguration();

        // A configuration that disagrees with the rotation means the unrotated display is
        // landscape. For example, rotation 0 with a landscape configuration returns LANDSCAPE,
        // while rotation 1 with a landscape configuration returns PORTRAIT.
        if (((rotation == 0 || rotation == 2) && config.orientation
                == Configuration.ORIENTATION_LANDSCAPE) || ((rotation == 1 || rotation
                == 3) && config.orientation == Configuration.ORIENTATION_PORTRAIT)) {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        }
        return orientation;
    }
}
