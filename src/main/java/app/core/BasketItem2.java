package app.core;

/**
 * One order of a financial basket (BasketMappersKt.toTransactions): a single Payment or a
 * GroupPayment. The text fields pass through from the backend; their names are read from their
 * roles (judgement: the backend's own names are obfuscated in the first commit).
 */
public abstract class BasketItem2 {
    public final OrderType2 orderType;
    public final Monetary amount;
    public final Account3 account;

    BasketItem2(OrderType2 orderType, Monetary amount, Account3 account) {
        this.orderType = orderType;
        this.amount = amount;
        this.account = account;
    }

    public final OrderType2 getOrderType() {
        return orderType;
    }

    public static final class Payment extends BasketItem2 {
        public final String counterpartyName;
        public final String counterpartyAccount;
        public final String description;
        public final String id;
        public final String executionDate;
        public final String reference;

        public Payment(OrderType2 orderType, Monetary amount, Account3 account, String counterpartyName,
                String counterpartyAccount, String description, String id, String executionDate, String reference) {
            super(orderType, amount, account);
            this.counterpartyName = counterpartyName;
            this.counterpartyAccount = counterpartyAccount;
            this.description = description;
            this.id = id;
            this.executionDate = executionDate;
            this.reference = reference;
        }
    }

    public static final class GroupPayment extends BasketItem2 {
        public final Fee fee;
        public final String counterpartyName;
        public final String counterpartyAccount;
        public final String counterpartyBic;
        public final String id;
        public final String description;
        public final String reference;
        public final String executionDate;
        public final String groupReferenceId;

        public GroupPayment(OrderType2 orderType, Monetary amount, Account3 account, Fee fee, String counterpartyName,
                String counterpartyAccount, String counterpartyBic, String id, String description, String reference,
                String executionDate, String groupReferenceId) {
            super(orderType, amount, account);
            this.fee = fee;
            this.counterpartyName = counterpartyName;
            this.counterpartyAccount = counterpartyAccount;
            this.counterpartyBic = counterpartyBic;
            this.id = id;
            this.description = description;
            this.reference = reference;
            this.executionDate = executionDate;
            this.groupReferenceId = groupReferenceId;
        }
    }
}
