package app.core

import com.insidesecure.hce.MatrixHCEBiometricsChallenge
import java.security.Signature

/**
 * The biometric prompt unlocked the wallet's key: signs the card's challenge, records the
 * confirmation in the transaction context and shows the card ready to tap.
 */
class BiometricsSuccessHandler(
    private val presenter: StartPaymentPresenter,
    private val biometricsChallenge: MatrixHCEBiometricsChallenge,
    private val amountInfo: DoubleTapPaymentInfo?,
    private val paymentCard: PaymentCard2
) : (Signature) -> Unit {
    override fun invoke(signature: Signature) {
        signature.update(biometricsChallenge.challenge)
        val signedChallenge = signature.sign()
        val transactionContext = presenter.transactionContext
        transactionContext.lock.lock()
        try {
            transactionContext.authentication = signedChallenge
        } finally {
            transactionContext.lock.unlock()
        }
        presenter.showReadyToTapAndStartTimer(amountInfo, paymentCard, READY_TO_TAP_TIMEOUT_MS)
    }

    companion object {
        /** How long a biometric confirmation holds for the tap. */
        const val READY_TO_TAP_TIMEOUT_MS = 30_000L
    }
}
