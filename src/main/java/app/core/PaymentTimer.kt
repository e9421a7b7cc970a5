package app.core

import android.os.CountDownTimer

/** The start-payment screen's ready-to-tap timer; a new start cancels the running one. */
class PaymentTimer : ReadyForTapTimer {
    override var countDownTimer: CountDownTimer? = null

    override fun start(card: PaymentCard2, timeout: Long, lastTransactionTime: Long, onTimedOut: (PaymentCard2) -> Unit) {
        countDownTimer?.cancel()
        val remaining = lastTransactionTime + timeout - System.currentTimeMillis()
        if (remaining <= 0) {
            countDownTimer = null
            onTimedOut(card)
            return
        }
        countDownTimer = object : CountDownTimer(remaining, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                countDownTimer = null
                onTimedOut(card)
            }
        }.start()
    }
}
