package app.core;

import java.math.BigDecimal;

final class TransferParamsConfigurer extends bhq implements bgP {
    final Account account;
    final PlannedPayment plannedPayment;
    final AccountManager accountManager;

    TransferParamsConfigurer(AccountManager accountManager, Account account, PlannedPayment plannedPayment2) {
        super(1);
        this.accountManager = accountManager;
        this.account = account;
        this.plannedPayment = plannedPayment2;
    }

    @Override
    public final Object e(Object obj) {
        MoneyTransferParameters moneyTransferParameters = (MoneyTransferParameters) obj;
        bhs.c(moneyTransferParameters, "$receiver");
        moneyTransferParameters.fromAccount = this.accountManager.resolveAccount(this.account);
        TransactionType transactionType = this.plannedPayment.orderType;
        bhs.d(transactionType, "plannedPayment.orderType");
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
        String str = this.plannedPayment.accountToName;
        if (str == null) {
            str = "";
        }
        moneyTransferParameters.accountToName = str;
        String description = this.plannedPayment.description;
        if (description == null) {
            description = "";
        }
        moneyTransferParameters.description = description;
        moneyTransferParameters.reference = this.plannedPayment.reference;
        moneyTransferParameters.schedule = this.plannedPayment.schedule;
        Boolean bool = Boolean.TRUE;
        moneyTransferParameters.prefilled = bool != null ? bool.booleanValue() : false;
        return bfg.e;
    }
}
