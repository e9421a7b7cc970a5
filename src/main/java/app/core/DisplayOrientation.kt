/*
 * Infers whether the device's natural, unrotated display is landscape by comparing the current
 * screen rotation with the orientation reported by the current configuration.
 */
package app.core

import android.content.Context
import android.content.res.Configuration
import android.view.Surface
import android.view.WindowManager

fun Context.isDefaultLandscape(): Boolean {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val defaultLandscape = (wm.defaultDisplay.rotation == Surface.ROTATION_0 ||
            wm.defaultDisplay.rotation == Surface.ROTATION_180)
            && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // A quarter-turn flips the orientation, so rotation 90 with a portrait configuration also
    // means the natural display is landscape and returns true.
    return defaultLandscape
            || (!(wm.defaultDisplay.rotation == Surface.ROTATION_0 ||
            wm.defaultDisplay.rotation == Surface.ROTATION_180)
            && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
}
