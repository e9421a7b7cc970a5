package app.core

import android.content.Context
import java.util.Locale
import java.util.UUID

/**
 * Vendor id management.
 *
 * A random UUID is generated once and persisted in shared preferences.
 */
object Vendor {

    private const val VENDOR_ID_KEY = ""
    private const val VENDOR_ID_PREFS_NAME = ""

    /**
     * Gets the stored vendor id, or creates and stores a new one.
     */
    @JvmStatic
    fun getVendorId(appContext: Context): String {
        val prefs = appContext.getSharedPreferences(VENDOR_ID_PREFS_NAME, Context.MODE_PRIVATE)

        return prefs.getString(VENDOR_ID_KEY, null)
            ?: UUID.randomUUID().toString().lowercase(Locale.US).also { vendorId ->
                prefs.edit().putString(VENDOR_ID_KEY, vendorId).apply()
            }
    }
}
