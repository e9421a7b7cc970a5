/*
 * Handles a bill split on the create screen: dispatches a split action with the current request
 * and amount, stores the divisor on the controller, then applies the amount under the split-bill
 * label.
 */
package app.core

import com.brarerix.mobile.module.paymentrequest.R.string as PaymentRequestStringRes
import java.math.BigDecimal
import app.core.PaymentRequestActions.SplitAmountAction
import kotlin.jvm.internal.Lambda

internal class SplitAmountHandler(
    private val fragment: PaymentRequestCreateFragment
) : Lambda<Unit>(2), (BigDecimal, Int) -> Unit {
    override fun invoke(amount: BigDecimal, divisor: Int) {
        getController(fragment).run {
            dispatch(SplitAmountAction(request, amount))
            splitDivisor = divisor
            applyAmount(PaymentRequestStringRes.split_bill_amount, divisor)
        }
    }
}
