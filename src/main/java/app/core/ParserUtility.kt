package app.core

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import org.json.JSONObject

/**
 * ParserUtility holds the regular pattern to parse the response and generate key value pairs.
 */
object ParserUtility : Any() {

    private val decodeTable = intArrayOf()

    @JvmStatic
    fun parseStatusParameters(response: JSONObject): Map<String, String>{
        val status = response.optJSONObject(decodeString(intArrayOf(), 10 - TextUtils.indexOf("", "")).intern()) ?: return emptyMap()
        return status.keys().asSequence().associateWith { status.getString(it) }
    }

    @JvmStatic
    fun parsePayload(response: JSONObject): Map<String, String> {
        val payload = response.getJSONArray(decodeString(intArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 9).intern())?.
        getJSONObject(0)?.
        getJSONObject(decodeString(intArrayOf(), SystemClock.currentThreadTimeMillis().compareTo(-1L) + 6).intern()) ?: return emptyMap()
        return payload.keys().asSequence().associateWith { payload.getString(it) }
    }

    /**
     * Gets the errorCode value from the given status data.
     * @param statusData - status data as a JSONObject.
     * @return errorCode value.
     */
    @JvmStatic
    fun getErrorCode(statusData: JSONObject): String {
        return statusData.getString(decodeString(intArrayOf(), 4 - Color.green(0)).intern())
    }

    /**
     * Decodes the encoded characters two ints at a time and returns the first [length] characters.
     */
    private fun decodeString(
        table: IntArray,
        length: Int,
    ): String {
        val data = CharArray(4)
        val decodedData = CharArray(table.size.shl(1))
        val decodeTable = this.decodeTable.copyOf()
        for (i in table.indices step 2) {
            data[0] = table[i].shr(16).toChar()
            data[1] = table[i].toChar()
            data[2] = table[i+1].shr(16).toChar()
            data[3] = table[i+1].toChar()
            BlockCipher.cryptBlock(data, decodeTable, false)
            decodedData[i.shl(1)] = data[0]
            decodedData[i.shl(1).plus(1)] = data[1]
            decodedData[i.shl(1).plus(2)] = data[2]
            decodedData[i.shl(1).plus(3)] = data[3]
        }
        return String(decodedData, 0, length)
    }

}
