/*
 * Kotlin one-argument lambda that fills a MoneyTransferParameters receiver from a planned payment.
 * The source account is resolved through the account manager and the order type is mapped to an
 * operation type. A null operation type or amount falls back to the MoneyTransferParameters
 * defaults, and a null name or description becomes "".
 */
package app.core;

import com.brarerix.mobile.moneytransfer.MoneyTransferParameters;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TransferParamsConfigurer extends Lambda implements Function1 {
    final Account account;
    final PlannedPayment plannedPayment;
    final AccountManager accountManager;

    TransferParamsConfigurer(AccountManager accountManager, Account account, PlannedPayment plannedPayment2) {
        // 1 is the lambda's arity, matching the single receiver argument that invoke takes.
        super(1);
        this.accountManager = accountManager;
        this.account = account;
        this.plannedPayment = plannedPayment2;
    }

    @Override
    public final Object invoke(Object obj) {
        MoneyTransferParameters moneyTransferParameters = (MoneyTransferParameters) obj;
        Intrinsics.checkParameterIsNotNull(moneyTransferParameters, "$receiver");
        moneyTransferParameters.fromAccount = this.accountManager.resolveAccount(this.account);
        TransactionType transactionType = this.plannedPayment.type;
        Intrinsics.checkExpressionValueIsNotNull(transactionType, "plannedPayment.orderType");
        AgreementOperationType operationType = MoneyTransferTypeMapper.toOperationType(transactionType);
        if (operationType == null) {
            operationType = MoneyTransferParameters.DEFAULT_OPERATION_TYPE;
        }
        moneyTransferParameters.operationType = operationType;
        BigDecimal bigDecimal = this.plannedPayment.amount;
        if (bigDecimal == null) {
            bigDecimal = MoneyTransferParameters.DEFAULT_AMOUNT;
        }
        moneyTransferParameters.amount = bigDecimal;
        String str = this.plannedPayment.name;
        if (str == null) {
            str = "";
        }
        moneyTransferParameters.accountToName = str;
        String description = this.plannedPayment.description;
        if (description == null) {
            description = "";
        }
        moneyTransferParameters.description = description;
        // reference and schedule are copied as they are, null included, unlike the fields above.
        moneyTransferParameters.reference = this.plannedPayment.reference;
        moneyTransferParameters.schedule = this.plannedPayment.schedule;
        Boolean bool = Boolean.TRUE;
        // bool is the constant TRUE, so prefilled is always set to true.
        moneyTransferParameters.prefilled = bool != null ? bool.booleanValue() : false;
        // Unit is returned because the lambda acts only through its changes to the receiver.
        return Unit.INSTANCE;
    }
}
