package app.core;

import android.content.Context;

public class CaptureSettingsHolder {

    public Context appContext;
    public CameraSettingsStore settings;

    /**
     * Constructs {@link CaptureSettingsHolder}
     *
     * @param context context whose application context is kept
     */
    public CaptureSettingsHolder(final Context context, int cameraType) {
        // Only the application context is kept, so the holder does not keep an Activity alive.
        // context must not be null.
        this.appContext = context.getApplicationContext();
        // cameraType is taken as the camera facing and picks the front or back preference file.
        this.settings = new CameraSettingsStore(cameraType);
    }
}
