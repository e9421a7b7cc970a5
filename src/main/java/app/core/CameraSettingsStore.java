/*
 * Stores string and boolean settings in one of two private SharedPreferences files, picked once in
 * the constructor from the camera facing. Each getter and putter takes a Context and reopens that
 * file on every call, so stores built for the same facing read and write the same data. A null
 * Context or a missing key yields an empty string or false. Writes use commit, so their return
 * value reports whether the write succeeded.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;

public final class CameraSettingsStore {

    /**
     * Name of the preference file that every call opens; it is set only in the constructor.
     */
    String prefsName;

    /* Constructor */
    public CameraSettingsStore(final int cameraFacing) {
        // Only the front-facing value selects the front file; back-facing and any other int fall
        // through to the back file.
        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            prefsName = "MiSnapSettingsFrontCamera";
        } else {
            prefsName = "MiSnapSettingsBackCamera";
        }
    }

    public String getString(final Context context, final String section) {
        if (context == null) {
            return "";
        }
        String sectionString = "";
        final SharedPreferences settings = context.getSharedPreferences(prefsName, Context.
                MODE_PRIVATE);
        if (settings != null) {
            sectionString = settings.getString(section, "");
        }
        return sectionString;
    }

    public boolean putString(final Context context, final String section,
                             final String value) {
        if (context != null) {
            final SharedPreferences settings =
                    context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            if (settings != null) {
                final SharedPreferences.Editor editor = settings.edit();
                if (editor != null) {
                    editor.putString(section, value);
                    // commit writes synchronously and returns whether it succeeded, and that
                    // result is passed back; a null at any earlier step ends in false instead.
                    return editor.commit();
                }
            }
        }
        return false;
    }

    public boolean putBoolean(final Context context, final String section,
                              final boolean value) {
        if (context != null) {
            final SharedPreferences settings =
                    context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            if (settings != null) {
                final SharedPreferences.Editor editor = settings.edit();
                if (editor != null) {
                    editor.putBoolean(section, value);
                    return editor.commit();
                }
            }
        }
        return false;
    }

    public boolean getBoolean(final Context context, final String section) {
        if (context == null) {
            return false;
        }
        boolean sectionBoolean = false;
        final SharedPreferences settings =
                context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (settings != null) {
            sectionBoolean = settings.getBoolean(section, sectionBoolean);
        }
        return sectionBoolean;
    }
}
