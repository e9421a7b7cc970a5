/*
 * Lists four operation kinds, each with an operation string and a schedule string, and looks kinds
 * up by their operation string.
 */
package app.core;

public enum OperationType {
    TRANSFER("transfer","transferschedules"),
    WITHDRAW("withdraw","withdrawschedules"),
    DEPOSIT("deposit","depositschedules"),
    REDEEM("redeem","redeemschedules");
    private final String operation;
    private final String scheduleOperation;

    OperationType(String operation,String scheduleOperation) {
        this.operation = operation;
        this.scheduleOperation = scheduleOperation;
    }

    /**
     * Scans values() in declaration order and compares with equals, so matching is exact and
     * case-sensitive. For example, "deposit" gives DEPOSIT, while "Deposit", "depositschedules" or
     * null give null.
     */
    public static OperationType fromString(String operation) {
        for (OperationType operationType : OperationType.values()) {
            if (operationType.operation.equals(operation)) {
                return operationType;
            }
        }

        return null;
    }

    public final String getOperation() {
        return operation;
    }

    public final String getScheduleOperation() {
        return scheduleOperation;
    }
}
