/*
 * Lookup table from each ApprovalResult constant's ordinal to a case number from 1 to 6, so a
 * switch over this table keeps the same branches if the enum's constants are reordered.
 */
package app.core;

/** Switch-map from {@link ApprovalResult} constants to their case indices. */
public final class ApprovalResultSwitchMap {
    public static final int[] $SwitchMap$app$core$ApprovalResult;

    static {
        // The array is sized from values(), so every ordinal is a valid index; any constant not
        // listed below keeps the default 0.
        int[] map = new int[ApprovalResult.values().length];
        $SwitchMap$app$core$ApprovalResult = map;
        map[ApprovalResult.SUCCESSFULLY_APPROVED.ordinal()] = 1;
        map[ApprovalResult.APP_OUT_OF_DATE.ordinal()] = 2;
        map[ApprovalResult.NO_BASKET_TO_APPROVE.ordinal()] = 3;
        map[ApprovalResult.BASKET_ALREADY_CANCELED_OR_APPROVED.ordinal()] = 4;
        map[ApprovalResult.BASKET_EXPIRED.ordinal()] = 5;
        map[ApprovalResult.FATAL_ERROR.ordinal()] = 6;
    }
}
