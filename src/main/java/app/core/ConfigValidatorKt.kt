/*
 * Provides require-based checks that throw IllegalArgumentException when a security config, a PIN
 * or a set of biometric flows is unusable. The config check needs a non-blank client ID, a
 * non-blank bootstrap key ID and at least one TLS pin. Each pin's lowercase form must start with a
 * prefix that decode builds at run time.
 */
package app.core

import android.view.ViewConfiguration
import java.util.Locale

private val decodeTable = charArrayOf()
private val decodeOffset = 152
private val decodeFromBytes = true
private val decodeFromChars = true

// Builds a string from table indices, reading the given index array back to front
private fun decode(ints: IntArray?, chars: CharArray?, bytes: ByteArray?, shift: Int): String {
    // With decodeFromBytes set to true, only this branch runs; the char and int branches are
    // reached only when the flags are false.
    if (decodeFromBytes) {
        val length = bytes!!.size
        val result = CharArray(length)
        for (i in 0 until length) {
            // The byte plus shift indexes decodeTable. Unlike the other branches, which subtract
            // shift, this branch adds it.
            result[i] = (decodeTable[bytes[length - 1 - i] + shift].toInt() - decodeOffset).toChar()
        }
        return String(result)
    }
    if (decodeFromChars) {
        val length = chars!!.size
        val result = CharArray(length)
        for (i in 0 until length) {
            result[i] = (decodeTable[chars[length - 1 - i].toInt() - shift].toInt() - decodeOffset).toChar()
        }
        return String(result)
    }
    val length = ints!!.size
    val result = CharArray(length)
    for (i in 0 until length) {
        result[i] = (decodeTable[ints[length - 1 - i] - shift].toInt() - decodeOffset).toChar()
    }
    return String(result)
}

fun app.core.MobileSecurityConfig.validate() {
    // isBlank also rejects IDs made only of whitespace.
    require(!applicationClientId.isBlank()) { "applicationClientId must not be empty" }
    // all is true for an empty set, so a config with no pins is rejected only by the isNotEmpty
    // check below.
    require(sha256PublicKeyPins.all { pin ->
        pin.toLowerCase(Locale.US).startsWith(
            decode(null, null, byteArrayOf(), 127 - (ViewConfiguration.getTouchSlop() shr 8)).intern()
        )
    }) { "TLS pin must start with sha256" }
    require(sha256PublicKeyPins.isNotEmpty()) { "Configuration must contain at least 1 TLS pin" }
    require(!bootstrapKeyId.isBlank()) { "serverPublicKeyId must not be empty" }
}

fun app.core.SecureData.validatePin() {
    require(!isEmpty()) { "Mpin must not be empty" }
}

fun Set<app.core.MeansFlow>.validateBiometricFlows() {
    require(isNotEmpty()) { "Flows can not be empty. Pass `null` to use a default set" }
}
