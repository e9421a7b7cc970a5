/*
 * Middle step of a nested chain of builders. It receives the salt bytes and opens the enclosing
 * builder's infoData with a SecureDataWrapper, which carries this builder (and so its secret)
 * along with the salt. It returns whatever SecureData that call produces. The companion counters
 * flowState and flowStep are shared between invoke and decodeText and are advanced on every call.
 */
package app.core

import android.view.ViewConfiguration

internal class SaltedSecureDataBuilder(
    private val `this$0`: SecretSecureDataBuilder,
    val `$secret`: ByteArray
) : Function1<ByteArray, SecureData> {
    override fun invoke(salt: ByteArray): SecureData =
        ViewConfiguration.getScrollFriction().let { scrollFriction: Float ->
            // decodes the name used for the parameter check
            decodeText(
                intArrayOf(
                    -1133492764,
                    -640538228,
                ),
                5 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            ).intern()
            val source1: SecureData = `this$0`.infoData.use(SecureDataWrapper(this, salt))
            val after: Int = flowState + 87
            flowStep = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            source1
        }

    companion object {
        private var state: IntArray = IntArray(0)
        private var flowState: Int = 0
        private var flowStep: Int = 1
    }

    private fun decodeText(
        protectedIntArray: IntArray,
        i: Int,
    ): String {
        // Each loop pass unpacks two ints into four 16-bit chars (the high half first, then the
        // low half), passes them through BlockCipher.cryptBlock and stores them at twice the int
        // index, so a 2-int input fills codeText[0..3]. The input must have an even size because
        // index + 1 is read. The method works on a clone of state, so the companion array itself
        // is never handed to cryptBlock.
        val after = flowStep + 69
        flowState = after % 128
        val codeDigits = CharArray(4)
        val codeText = CharArray(protectedIntArray.size shl 1)
        val keyCopy = state.clone()
        var index = 0
        while (index < protectedIntArray.size) {
            codeDigits[0] =
                (protectedIntArray[index] shr 16).toChar()
            codeDigits[1] = protectedIntArray[index].toChar()
            codeDigits[2] =
                (protectedIntArray[index + 1] shr 16).toChar()
            codeDigits[3] = protectedIntArray[index + 1].toChar()
            BlockCipher.cryptBlock(codeDigits, keyCopy, false)
            codeText[index shl 1] = codeDigits[0]
            codeText[(index shl 1) + 1] = codeDigits[1]
            codeText[(index shl 1) + 2] = codeDigits[2]
            codeText[(index shl 1) + 3] = codeDigits[3]
            index += 2
            flowState = (flowStep + 77) % 128
        }
        // Only the first i decoded chars are returned.
        return String(codeText, 0, i)
    }

}
