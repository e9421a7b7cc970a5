/*
 * Writes the captured transfer fields onto a MoneyTransferParameters instance when invoked, so an
 * instance can serve as a (MoneyTransferParameters) -> Unit callback. Null operation type and
 * amount fall back to the parameters' defaults, null name and description become empty strings,
 * and the schedule is derived from the recurrence.
 */
package app.core

import com.brarerix.mobile.moneytransfer.MoneyTransferParameters
import java.math.BigDecimal

class RecurringTransferSetup(
    private val agreement: Agreement?,
    private val operationType: AgreementOperationType?,
    private val amount: BigDecimal?,
    private val firstText: String?,
    private val secondText: String?,
    private val thirdText: String?,
    private val fourthText: String?,
    private val recurrence: Recurrence?
) : Function1<MoneyTransferParameters, Unit> {
    override fun invoke(parameters: MoneyTransferParameters) {
        parameters.apply {
            fromAccount = TransferIntentFactory.mapAgreement(agreement)
            // The label is required because inside apply an unqualified operationType would
            // resolve to the parameters' own property.
            operationType = this@RecurringTransferSetup.operationType ?: MoneyTransferParameters.DEFAULT_OPERATION_TYPE
            amount = this@RecurringTransferSetup.amount ?: MoneyTransferParameters.DEFAULT_AMOUNT
            accountToName = firstText ?: ""
            description = secondText ?: ""
            reference = thirdText
            accountToNumber = fourthText
            schedule = Recurrence.scheduleFromRecurrence(recurrence)
        }
    }
}
