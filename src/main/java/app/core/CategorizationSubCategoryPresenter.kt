/*
 * Turns arrays of codes into strings through a shared character table. decodeText picks one of
 * three input arrays by two companion flags, reads it from last to first, looks each value up in
 * the table and subtracts charOffset from the found code.
 */
package app.core

class CategorizationSubCategoryPresenter(internal val view: CategorizationSubCategoryView) : CoroutinePresenter() {

    companion object {
        private var charTable: CharArray = charArrayOf()
        private var charOffset: Int = 48
        private var useDirectPath: Boolean = true
        private var useDecodedPath: Boolean = true
        private var stepCounter: Int = 1
        private var stepState: Int = 0

        // Decodes a string from the character table.
        @JvmStatic
        fun decodeText(inputCharCodes: IntArray?, inputChars: CharArray?, byteArray: ByteArray?, shift: Int): String {
            val table = charTable
            val tableOffset = charOffset
            // useDirectPath selects byteArray with the shift added; otherwise useDecodedPath
            // selects inputChars, else inputCharCodes, both with the shift subtracted. The chosen
            // array must be non-null.
            if (!useDirectPath) {
                if (useDecodedPath) {
                    stepCounter = (stepState + 25) % 128
                    val length = inputChars!!.size
                    val result = CharArray(length)
                    stepCounter = (stepState + 63) % 128
                    for (i in 0 until length) {
                        result[i] = (table[inputChars[length - 1 - i].code - shift].code - tableOffset).toChar()
                    }
                    return String(result)
                }
                val length = inputCharCodes!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    result[i] = (table[inputCharCodes[length - 1 - i] - shift].code - tableOffset).toChar()
                }
                return String(result)
            }
            stepState = (stepCounter + 71) % 128
            val length = byteArray!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                // For a three-byte input, result[0] comes from byteArray[2]; a byte of 5 with
                // shift 2 reads table[7], whose code minus 48 is the output char.
                result[i] = (table[byteArray[length - 1 - i] + shift].code - tableOffset).toChar()
                stepState = (stepCounter + 91) % 128
            }
            return String(result)
        }
    }

    /**
     * Sets stepCounter from stepState plus 61, taken modulo 128.
     */
    override fun start() {
        val step = stepState + 61
        stepCounter = step % 128
        if (step % 2 != 0) {
            return
        }
        throw NullPointerException()
    }
}
