/*
 * Converts a Bundle of String, Int, Long and nested Bundle values into a Gson JsonObject,
 * recursing into nested bundles, and wraps a JsonObject's serialized bytes in an
 * InputStreamRequestBody whose third argument is rebuilt at runtime from the ENCODED table.
 */
package app.core

import android.graphics.ImageFormat
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import com.google.gson.JsonObject
import java.io.ByteArrayInputStream

private val ENCODED = charArrayOf(
    'a', '\u47c1', '\u8f12', '\ud77f', '\u1ead', '\u6616', '\uae47', '\uf5a3', '\u3de1', '\u8556',
    '\ucc84', '\u14b4', '\u5c26', '\ua38e', '\uebc1', '\u3331'
)

private const val SEED = 3045659343624292273L

// Decodes an obfuscated string stored in ENCODED.
private fun decode(offset: Int, key: Char, length: Int): String {
    val chars = CharArray(length)
    for (i in 0 until length) {
        // Each char is the stored char XORed with i times SEED and with key, truncated back to 16
        // bits, so offset plus length must stay within ENCODED's bounds.
        chars[i] = (ENCODED[offset + i].code.toLong() xor (i * SEED) xor key.code.toLong()).toInt().toChar()
    }
    return String(chars)
}

fun Bundle.asJson(): JsonObject = bundleToJson(this)

private fun bundleToJson(bundle: Bundle): JsonObject {
    val json = JsonObject()
    for (key in bundle.keySet()) {
        // Any other value type, including null, aborts the whole conversion with
        // IllegalArgumentException naming the key.
        when (val value = bundle[key]) {
            is String -> json.addProperty(key, value)
            is Int -> json.addProperty(key, value)
            is Long -> json.addProperty(key, value)
            is Bundle -> json.add(key, bundleToJson(value))
            else -> throw IllegalArgumentException("Unsupported parameter type on key: $key")
        }
    }
    return json
}


fun JsonObject.asRequestBody(): RequestBody {

    // toByteArray defaults to UTF-8, and the byte count becomes the body length.
    val bytes = this.toString().toByteArray()

    return InputStreamRequestBody(
        ByteArrayInputStream(bytes),
        bytes.size.toLong(),
        decode(
            TextUtils.lastIndexOf("", '0') + 1,
            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
            15 - Process.getGidForName("")
        ).intern()
    )
}
