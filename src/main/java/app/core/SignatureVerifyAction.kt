/*
 * Carries out the real check for SignatureCheckBlock. invoke verifies the signature against the
 * block's publicKey and the captured data through PublicKeyVerifier.verify. The three checked
 * security exceptions it can raise are rethrown as CryptoException. Before verifying, it runs
 * decodeText with an offset taken from elapsedRealtime and discards the result. The companion
 * counters are advanced around both steps.
 */
package app.core

import android.os.SystemClock
import java.security.InvalidKeyException
import app.core.CryptoException2 as CryptoException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException

internal class SignatureVerifyAction(
    private val `$signatureCheck`: SignatureCheckBlock,
    private val `$data`: ByteArray
) : Function1<ByteArray, Boolean> {
    override fun invoke(signature: ByteArray): Boolean {
        flowStep = (flowState + 77) % 128
        val startTime = SystemClock.elapsedRealtime()
        // decodes the name used for the parameter check
        decodeText(CharArray(0), (if (startTime < 0L) -1 else if (startTime == 0L) 0 else 1) - 1).intern()
        val verified: Boolean = try {
            PublicKeyVerifier.verify(`$signatureCheck`.publicKey, `$data`, signature)
        } catch (e: NoSuchAlgorithmException) {
            throw CryptoException(e)
        } catch (e: InvalidKeyException) {
            throw CryptoException(e)
        } catch (e: SignatureException) {
            throw CryptoException(e)
        }
        flowState = (flowStep + 121) % 128
        return verified
    }

    companion object {
        private var flowStep: Int = 1
        private var flowState: Int = 0
        private var decodeKey: Long = 3493710709594126346

    }

    /**
     * After BitPermutation.permuteChars has rearranged the input under decodeKey, every char from
     * index 4 onward is xored with one of the first four chars (i2 % 4) and with (i2 - 4) *
     * decodeKey, cut to an Int. For example, at i2 = 5 the mix uses chars[1] and decodeKey itself.
     */
    private fun decodeText(
        encoded: CharArray,
        offset: Int,
    ): kotlin.String {
        val chars: CharArray = BitPermutation.permuteChars(decodeKey, encoded, offset)
        flowState = (flowStep + 11) % 128
        var i2 = 4
        while (true) {
            val size: Int = chars.size
            if (i2 >= size) break
            val mod: Int = flowState + 73
            flowStep = mod % 128
            if (mod % 2 == 0) {
                val i3: Long = (chars[i2].code and chars[i2 % 3].code).toLong()
                val l: Long = (i2 shr 4).toLong()
                chars[i2] = (i3 + l % decodeKey).toInt().toChar()
                i2 += 124
            } else {
                chars[i2] =
                    (chars[i2].code.toLong() xor chars[i2 % 4].code.toLong() xor ((i2 - 4) * decodeKey))
                        .toInt().toChar()
                i2 += 1
            }
            flowState = (flowStep + 73) % 128
        }
        // The first four chars only serve as mixing values and are left out of the returned
        // string.
        return String(chars, 4, chars.size - 4)
    }
}
