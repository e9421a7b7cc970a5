/*
 * Names the transfer operations by their wire strings.
 */
package app.core;

public enum MoneyTransferOperation {
    CREATE("create"),
    EXECUTE("execute");
    
    private final String operation;

    private MoneyTransferOperation(String operation2) {
        operation = operation2;
    }

    /**
     * Linear scan over the constants. An unknown or null string returns null, because equals is
     * called on the constant's own value.
     */
    public static MoneyTransferOperation fromString(String operation2) {
        for (MoneyTransferOperation op : values()) {
            if (op.getOperation().equals(operation2)) {
                return op;
            }
        }
        return null;
    }

    public final String getOperation() {
        return operation;
    }
}
