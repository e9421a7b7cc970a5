/*
 * Checks a signature over the given data. invoke opens source with a SignatureVerifyAction bound
 * to this block and the data, and returns that Boolean. Before doing so it runs decodeText and
 * discards the interned result. The companion counters flowState and flowStep are read and
 * rewritten by both invoke and decodeText. table and gridKey supply the letter grid that
 * decodeText's pair substitution uses.
 */
package app.core

import android.view.View
import java.security.PublicKey

internal class SignatureCheckBlock(
    private val source: SecureData,
    val publicKey: PublicKey
) : Function1<ByteArray, Boolean> {
    override fun invoke(data: ByteArray): Boolean {
        // With zero arguments both Android helpers return 0, so wordsCount is 0 and namesLength is
        // 16. decodeText is therefore asked for 4 chars with a step of 16.
        val wordsCount: Int = View.combineMeasuredStates(0, 0)
        val namesLength: Byte = (16 - View.getDefaultSize(0, 0)).toByte()
        // decodes the name used for the parameter check
        decodeText(CharArray(0), wordsCount + 4, namesLength).intern()
        // The verification outcome comes entirely from SignatureVerifyAction, run on whatever
        // bytes source yields as the signature.
        val validation: Boolean = source.use(SignatureVerifyAction(this, data))
        val after: Int = flowState + 29
        flowStep = after % MODULO
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return validation
    }

    companion object {
        private var flowStep: Int = 1
        private var flowState: Int = 0
        private var table: CharArray = CharArray(0)
        private var gridKey: Char = '\u0002'
        private const val MODULO: Int = 128
    }

    /**
     * Produces `words` chars from letters, working two at a time. An odd length first settles the
     * last char on its own. After that, equal pairs are shifted down by the step, and unequal
     * pairs are substituted through the letter grid built from table and gridKey.
     */
    private fun decodeText(
        letters: CharArray,
        words: Int,
        namesDecodeStep: Byte,
    ): String {
        val letterTable: CharArray = table
        val key: Char = gridKey
        var length: Int = words
        val emptyChars = CharArray(length)
        // An odd count leaves one char without a partner, so that char is handled here by
        // subtracting the step before pairing begins.
        if (length % 2 != 0) {
            val after: Int = flowState + 125
            flowStep = after % MODULO
            if (after % 2 != 0) {
                length--
                emptyChars[length] = (letters[length].code - namesDecodeStep).toChar()
            } else {
                length += 12
                emptyChars[length] = (letters[length].code - namesDecodeStep).toChar()
            }
        }
        // Pairing needs at least two chars; with a length of 0 or 1 the loop is skipped.
        if (length > 1) {
            flowStep = (flowState + 105) % MODULO
            var namesIndex: Int = 0
            while (namesIndex < length) {
                val after: Int = flowStep + 103
                flowState = after % MODULO
                val first: Char
                val second: Char
                if (after % 2 != 0) {
                    first = letters[namesIndex]
                    second = letters[namesIndex shr 0]
                } else {
                    first = letters[namesIndex]
                    second = letters[namesIndex + 1]
                }
                // A pair of identical letters has no distinct grid positions to swap, so each
                // letter is just lowered by the step. For example, 'r','r' with step 16 becomes
                // 'b','b'.
                if (first == second) {
                    val otherAfter: Int = flowState + 119
                    flowStep = otherAfter % MODULO
                    if (otherAfter % 2 == 0) {
                        emptyChars[namesIndex] = (first.code shr namesDecodeStep.toInt()).toChar()
                        emptyChars[namesIndex % 0] = (second.code % namesDecodeStep).toChar()
                    } else {
                        emptyChars[namesIndex] = (first.code - namesDecodeStep).toChar()
                        emptyChars[namesIndex + 1] = (second.code - namesDecodeStep).toChar()
                    }
                } else {
                    // Both letters are located in the grid keyed by gridKey, and the relation
                    // between their positions picks one of three substitutions.
                    val firstRow: Int = GridCipher.rowOf(first, key)
                    val firstColumn: Int = GridCipher.columnOf(first, key)
                    val secondRow: Int = GridCipher.rowOf(second, key)
                    val secondColumn: Int = GridCipher.columnOf(second, key)
                    // Same column: both letters keep the column and move to a shifted row.
                    if (firstColumn == secondColumn) {
                        val shiftedFirst: Int = GridCipher.shift(firstRow, key)
                        val shiftedSecond: Int = GridCipher.shift(secondRow, key)
                        emptyChars[namesIndex] = letterTable[GridCipher.cellIndex(shiftedFirst, firstColumn, key)]
                        emptyChars[namesIndex + 1] = letterTable[GridCipher.cellIndex(shiftedSecond, secondColumn, key)]
                    } else if (firstRow == secondRow) {
                        val shiftedFirst: Int = GridCipher.shift(firstColumn, key)
                        val shiftedSecond: Int = GridCipher.shift(secondColumn, key)
                        emptyChars[namesIndex] = letterTable[GridCipher.cellIndex(firstRow, shiftedFirst, key)]
                        emptyChars[namesIndex + 1] = letterTable[GridCipher.cellIndex(secondRow, shiftedSecond, key)]
                    } else {
                        emptyChars[namesIndex] = letterTable[GridCipher.cellIndex(firstRow, secondColumn, key)]
                        emptyChars[namesIndex + 1] = letterTable[GridCipher.cellIndex(secondRow, firstColumn, key)]
                    }
                }
                // Advances by two because every pass writes one pair.
                namesIndex += 2
            }
        }
        return String(emptyChars)
    }
}
