/*
 * Computes the degrees for Camera.setDisplayOrientation from the display's current rotation and
 * the camera's mounting orientation and facing.
 */
package app.core;

import android.content.Context;
import android.hardware.Camera;
import android.view.WindowManager;

public final class CameraOrientation
{
    public static int getCameraDisplayOrientation(final Context context, final int cameraId) {
        final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        final WindowManager windowManager = (WindowManager)context.getSystemService("window");
        final int noRotation = 0;
        int degrees = 0;
        // Rotation codes 0 to 3 are quarter turns, mapped to 0, 90, 180 and 270; any other value
        // counts as 0.
        switch (windowManager.getDefaultDisplay().getRotation()) {
            default: {
                degrees = noRotation;
                break;
            }
            case 3: {
                degrees = 270;
                break;
            }
            case 2: {
                degrees = 180;
                break;
            }
            case 1: {
                degrees = 90;
                break;
            }
            case 0: {
                degrees = 0;
                break;
            }
        }
        int result;
        // Front-facing cameras are mirrored, so the rotation is compensated in the opposite direction.
        if (cameraInfo.facing == 1) {
            // With orientation 270 and degrees 90: (270+90)%360 is 0, 360-0 is 360, and the final
            // %360 returns 0.
            result = (cameraInfo.orientation + degrees) % 360;
            result = 360 - result;
        }
        else {
            // Adding 360 keeps the value non-negative; orientation 90 with degrees 0 gives 450,
            // which is returned as 90.
            result = cameraInfo.orientation - degrees + 360;
        }
        return result % 360;
    }
}
