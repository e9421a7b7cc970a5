/*
 * Builds a readable device label from the build manufacturer and model, and adds helpers that turn
 * iterables into JSON arrays and JSON arrays into sequences of objects.
 */
package app.core

import android.os.Build
import org.json.JSONArray
import org.json.JSONObject

object DeviceUtils2 {

    val deviceModel: String
        get() {
            val info = StringBuilder()

            Build.MANUFACTURER?.let { info.append(it).append(" ") }
            Build.MODEL?.let { info.append(it) }

            // The fallback applies only when both fields are null.
            return if (info.isNotEmpty()) info.toString() else "Not Available"
        }

    fun <T> Iterable<T>.toJsonArray(convert: (T) -> Any = { it as Any }): JSONArray =
        fold(JSONArray()) { array, element -> array.put(convert(element)) }

    fun JSONArray.asSequence(): Sequence<JSONObject> =
        (0 until length()).asSequence().map(::getJSONObject)
}
