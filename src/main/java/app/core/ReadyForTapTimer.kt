package app.core

import android.os.CountDownTimer

/**
 * Counts how long a confirmed card stays ready to tap, from the start of the last contactless
 * transaction; when the time is up it hands the card back.
 */
interface ReadyForTapTimer {
    var countDownTimer: CountDownTimer?

    fun start(card: PaymentCard2, timeout: Long, lastTransactionTime: Long, onTimedOut: (PaymentCard2) -> Unit)
}
