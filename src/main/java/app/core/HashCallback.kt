/*
 * Bridges the hasher's (hash, hmac) callback into the presenter's coroutine scope, where each call
 * launches submitChallenge. The companion keeps mutable state, shared by every instance, that both
 * invoke and decode update with modulo-128 counter arithmetic.
 */
package app.core

import app.core.TpaConsentPresenter as ConsentPresenter
import kotlinx.coroutines.launch

/**
 * Implementing the two-string function type lets an instance be passed directly as the hasher's
 * callback.
 */
internal class HashCallback(private val presenter: ConsentPresenter) : (String, String) -> Unit {
    override fun invoke(hash: String, hmac: String) {
        // launch returns at once, so invoke does not wait for the submission to finish.
        presenter.launch {
            presenter.submitChallenge(hash, hmac)
        }
        // With counter still at its initial 1, this stores (1 + 125) % 128 = 126.
        lastCounter = (counter + 125) % 128
    }

    companion object {
        private var flagFirst: Boolean = true
        private var flagSecond: Boolean = true
        private var shift: Int = 25
        private var table: CharArray = CharArray(0)
        private var counter: Int = 1
        private var lastCounter: Int = 0

        // Builds a string from the lookup table, reading the input from its end to its start.
        private fun decode(values: IntArray?, chars: CharArray?, bytes: ByteArray, offset: Int): String {
            // flagSecond is checked first, so while it is true only bytes is used. Each signed
            // byte plus offset must be a valid table index.
            if (flagSecond) {
                counter = (lastCounter + 101) % 128
                val out = CharArray(bytes.size)
                for (i in bytes.indices) {
                    val b = bytes[bytes.size - 1 - i].toInt()
                    out[i] = (table[b + offset].code - shift).toChar()
                }
                counter = (lastCounter + 45) % 128
                return String(out)
            }
            // When flagSecond is false, flagFirst selects chars. Otherwise values is used, and the
            // chosen array must be non-null or !! throws.
            if (flagFirst) {
                val out = CharArray(chars!!.size)
                for (i in out.indices) {
                    counter = (lastCounter + 97) % 128
                    out[i] = (table[chars[chars.size - 1 - i].code - offset].code - shift).toChar()
                }
                return String(out)
            }
            val out = CharArray(values!!.size)
            counter = (lastCounter + 49) % 128
            for (i in out.indices) {
                out[i] = (table[values[values.size - 1 - i] - offset].code - shift).toChar()
            }
            return String(out)
        }
    }
}
