/*
 * Handles an amount and divisor picked on the payment request create screen through the fragment's
 * controller: a loaded state records the amount and resolves an agreement, and the amount is then
 * applied in every case.
 */
package app.core

import com.brarerix.mobile.module.paymentrequest.R.string as PaymentRequestStringRes
import java.math.BigDecimal
import app.core.PaymentRequestActions.SetAgreementsAction
import kotlin.jvm.internal.Lambda

internal class AgreementSelectHandler(
    private val fragment: PaymentRequestCreateFragment
) : Lambda<Unit>(2), (BigDecimal, Int) -> Unit {
    override fun invoke(amount: BigDecimal, divisor: Int) {
        getController(fragment).run {
            val state = stateStore.state
            if (state is PaymentRequestState.LoadedState) {
                amountInput = AmountInput(amount = amount, quickAmount = false)
                selectedAmount = state.data
                val bankCode = state.summary()
                // Order matters: a sole agreement wins, then a non-blank bank code from the
                // summary, else the whole list is dispatched for selection.
                when {
                    agreements.size == 1 ->
                        selectAgreement(agreements.first().commercialId.value)
                    !(bankCode == null || bankCode.isBlank()) ->
                        selectAgreement(bankCode!!)
                    else -> dispatch(SetAgreementsAction(agreements))
                }
            }
            // Sits outside the loaded check, so it runs for any state.
            applyAmount(PaymentRequestStringRes.request_amount, divisor)
        }
    }
}
