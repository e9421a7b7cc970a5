/*
 * Runs a two-step PIN entry: the user types a PIN, the code checks it against a list of easily
 * guessed PINs, and then the user types it again to compare. The state field decides whether
 * processPin reads firstPin or secondPin. An accepted first PIN moves the flow to the second step,
 * which calls a match or mismatch hook, wipes both buffers and returns to the first step. Every
 * view call throws IllegalStateException while no view is attached.
 */
package app.core

abstract class AbstractPinPresenter<T : AbstractPinContract.View2> : RxPresenter2<T>() {

    companion object {

        private val keyChars = charArrayOf('W', '\u00ad', '\u00a6', '\u0092', '\u008b')

        /**
         * Decodes an obfuscated string from [keyChars].
         */
        private fun decodeString(
            params: IntArray,
            flags: ByteArray?,
            reverse: Boolean
        ): String {
            val keyOffset = params[0]
            val length = params[1]
            val charOffset = params[2]
            val rotation = params[3]
            // Takes length chars starting at keyOffset, and that range must fit inside keyChars or
            // copyOfRange throws.
            var result = keyChars.copyOfRange(keyOffset, keyOffset + length)
            if (flags != null) {
                val flagged = CharArray(length)
                var prev = 0
                for (i in 0 until length) {
                    // Each output code is twice the input code plus the flag bit, minus the
                    // previous output code. For example, input 10 with flag 1 and previous 0 gives
                    // 21, and the next char then subtracts 21.
                    val shift = (result[i].code shl 1)
                    flagged[i] = if (flags[i].toInt() == 1) {
                        (shift + 1 - prev).toChar()
                    } else {
                        (shift - prev).toChar()
                    }
                    prev = flagged[i].code
                }
                result = flagged
            }
            // Rotates left by rotation. With length 5 and rotation 2, abcde becomes cdeab, because
            // tmp[0..2) moves to the end and tmp[2..5) moves to the front.
            if (rotation > 0) {
                val tmp = result.copyOfRange(0, length)
                tmp.copyInto(result, length - rotation, 0, rotation)
                tmp.copyInto(result, 0, rotation, length)
            }
            if (reverse) {
                val rev = CharArray(length)
                for (i in 0 until length) {
                    rev[i] = result[length - i - 1]
                }
                result = rev
            }
            // Runs last, so the shift applies to the already rotated and reversed order.
            if (charOffset > 0) {
                for (i in 0 until length) {
                    result[i] = (result[i].code - charOffset).toChar()
                }
            }
            return String(result).intern()
        }
    }

    enum class PinState {
        ASKING_FOR_PIN_FIRST_TIME,
        ASKING_FOR_PIN_SECOND_TIME
    }

    /**
     * Picks the buffer processPin reads and the branch it takes.
     */
    @JvmField var state: PinState = PinState.ASKING_FOR_PIN_FIRST_TIME
    /**
     * Both buffers hold four characters, the same length as each forbiddenPins entry.
     */
    @JvmField var firstPin: AsciiBuffer = AsciiBuffer(4)
    @JvmField var secondPin: AsciiBuffer = AsciiBuffer(4)

    /**
     * Forbidden PINs.
     */
    private val forbiddenPins: Array<ByteArray> = arrayOf(
        "0000",
        "1111",
        "2222",
        "3333",
        "4444",
        "5555",
        "6666",
        "7777",
        "8888",
        "9999",
        "0123",
        "1234",
        "2345",
        "3456",
        "4567",
        "5678",
        "6789",
        "7890",
        "0987",
        "9876",
        "8765",
        "7654",
        "6543",
        "5432",
        "4321",
        "3210"
    )
        .map { it.toByteArray(charset(decodeString(intArrayOf(0, 5, 89, 0), byteArrayOf(0, 1, 0, 1, 1), false))) }
        .toTypedArray()

    /**
     * Each attach starts a fresh entry and drops any half-typed PIN.
     */
    final override fun onViewAttached() {
        reset()
    }

    open fun initializeFirstPinScreen() {
    }

    open fun onPinConfirmed(pin: ByteArray) {
    }

    open fun onPinDoesNotMatch() {
    }

    /** The first PIN is one of the forbidden PINs (the entry starts over). */
    open fun onPinIsNotSecure() {
    }

    /**
     * Discards the entered PINs.
     */
    fun reset() {
        // Swaps in new buffers, while processPin wipes the existing ones in place with '.' bytes.
        firstPin = AsciiBuffer(4)
        secondPin = AsciiBuffer(4)
        state = PinState.ASKING_FOR_PIN_FIRST_TIME
        updateView()
    }

    /**
     * Works on b1, not on this. ProcessPinAction passes the presenter itself, so on that path both
     * are the same object.
     */
    internal fun processPin(b1 : AbstractPinPresenter<*>) {
        val buffer = if (b1.state == PinState.ASKING_FOR_PIN_FIRST_TIME) {
            b1.firstPin
        } else {
            b1.secondPin
        }

        if (b1.state == PinState.ASKING_FOR_PIN_FIRST_TIME) {
            val isForbiddenPin = b1.forbiddenPins
                .any { AsciiBuffer.bytesEqual(buffer.bytes, it) }

            // A forbidden PIN resets the screen, wipes both buffers to '.' bytes with zero length
            // and keeps the first step. Only then is the subclass notified.
            if (isForbiddenPin) {
                b1.updateView()
                b1.firstPin.also {
                    it.bytes.fill('.'.code.toByte())
                    it.length = 0
                }
                b1.secondPin.also {
                    it.bytes.fill('.'.code.toByte())
                    it.length = 0
                }
                b1.initializeFirstPinScreen()
                b1.onPinIsNotSecure()
            } else {
                // For an accepted first PIN, the screen shows the second-entry title with no tiles
                // marked before the state moves on.
                b1.view?.hideLoadingIndicator() ?: throw IllegalStateException("Presenter cannot be accessed when in detached state")
                b1.view?.showTitleForSecondPin() ?: throw IllegalStateException("Presenter cannot be accessed when in detached state")
                b1.view?.showNumberOfPinTilesMarked(0, null) ?: throw IllegalStateException(
                    "Presenter cannot be accessed when in detached state"
                )
                b1.state = PinState.ASKING_FOR_PIN_SECOND_TIME
            }
        } else if (b1.state == PinState.ASKING_FOR_PIN_SECOND_TIME) {
            b1.updateView()
            if (b1.firstPin.contentEquals(b1.secondPin)) {
                // Passes a copy, so wiping the buffer afterwards does not change what the hook
                // received.
                b1.onPinConfirmed(b1.secondPin.bytes.clone())
            } else {
                b1.onPinDoesNotMatch()
            }
            // Both buffers are wiped whether or not the PINs matched.
            b1.firstPin.also {
                it.bytes.fill('.'.code.toByte())
                it.length = 0
            }
            b1.secondPin.also {
                it.bytes.fill('.'.code.toByte())
                it.length = 0
            }

            b1.state = PinState.ASKING_FOR_PIN_FIRST_TIME
        }
    }

    private fun updateView() {
        // Shows the first-PIN title and message with zero tiles marked.
        view?.showTitleForFirstPin() ?: throw IllegalStateException("Presenter cannot be accessed when in detached state")
        view?.showMessageForFirstPin() ?: throw IllegalStateException("Presenter cannot be accessed when in detached state")
        view?.showNumberOfPinTilesMarked(0, null) ?: throw IllegalStateException("Presenter cannot be accessed when in detached state")
    }
}
