package app.core;

/**
 * Case numbers of the order actions for OrderItemActionHandler's switches (the "when" mappings of
 * ActionType): 1 payment, 2 deposit, 3 withdrawal, 4 resend by hand, 5 save the beneficiary's
 * name, 6 share as PDF; actionTypeMap (event ids) also numbers the revoke action 7. Actions an
 * order row does not offer map to 0 (the default branch).
 */
final class OperationSwitchMap {
    /** Cases of OrderItemActionHandler.getEventId. */
    static final int[] actionTypeMap = new int[ActionType.values().length];
    /** Cases of OrderItemActionHandler.handle. */
    static final int[] actionTypeMapCopy = new int[ActionType.values().length];

    static {
        actionTypeMapCopy[ActionType.MAKE_PAYMENT.ordinal()] = 1;
        actionTypeMapCopy[ActionType.MAKE_DEPOSIT.ordinal()] = 2;
        actionTypeMapCopy[ActionType.MAKE_WITHDRAWAL.ordinal()] = 3;
        actionTypeMapCopy[ActionType.RESEND_AS_NON_INSTANT.ordinal()] = 4;
        actionTypeMapCopy[ActionType.ADD_TO_ADDRESSBOOK.ordinal()] = 5;
        actionTypeMapCopy[ActionType.SHARE.ordinal()] = 6;
        System.arraycopy(actionTypeMapCopy, 0, actionTypeMap, 0, actionTypeMap.length);
        actionTypeMap[ActionType.REVOKE.ordinal()] = 7;
    }

    private OperationSwitchMap() {
    }
}
