/*
 * Fills a MoneyTransferParameters instance in place from the captured transfer fields, for use as
 * a (MoneyTransferParameters) -> Unit callback. Missing operation type and amount take the
 * parameters' defaults, missing name and description become empty strings, and the schedule is
 * built from the given Calendar.
 */
package app.core

import com.brarerix.mobile.moneytransfer.MoneyTransferParameters
import java.math.BigDecimal
import java.util.Calendar

internal class ScheduledTransferSetup(
    private val agreement: Agreement?,
    private val operationType: AgreementOperationType?,
    private val amount: BigDecimal?,
    private val firstText: String?,
    private val secondText: String?,
    private val thirdText: String?,
    private val fourthText: String?,
    private val calendar: Calendar?
) : Function1<MoneyTransferParameters, Unit> {
    override fun invoke(parameters: MoneyTransferParameters) {
        parameters.apply {
            fromAccount = TransferIntentFactory.mapAgreement(agreement)
            operationType = this@ScheduledTransferSetup.operationType ?: MoneyTransferParameters.DEFAULT_OPERATION_TYPE
            amount = this@ScheduledTransferSetup.amount ?: MoneyTransferParameters.DEFAULT_AMOUNT
            accountToName = firstText ?: ""
            description = secondText ?: ""
            // Reference and account number stay null when not supplied, unlike the name and
            // description above.
            reference = thirdText
            accountToNumber = fourthText
            schedule = TransferIntentFactory.scheduleFromCalendar(calendar)
        }
    }
}
