/*
 * Applies stored transfer values to a MoneyTransferParameters object in place, as a one-argument
 * function that returns Unit. A missing operation type or amount takes the default from
 * MoneyTransferParameters, and the schedule is built from the recurrence.
 */
package app.core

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
            transferAgreement = TransferIntentFactory.mapAgreement(agreement)
            transferOperationType = operationType ?: MoneyTransferParameters.DEFAULT_OPERATION_TYPE
            transferAmount = amount ?: MoneyTransferParameters.DEFAULT_AMOUNT
            // Null first and second texts become empty strings, whereas null third and fourth
            // texts are written through as null.
            firstDetail = firstText ?: ""
            secondDetail = secondText ?: ""
            thirdDetail = thirdText
            fourthDetail = fourthText
            schedule = TransferIntentFactory.scheduleFromRecurrence(TransferIntentFactory, recurrence)
        }
    }
}
