/*
 * Table indexed by UserDataAction ordinal. GET_USER_DATA maps to case 1, UPDATE_USER_DATA to 2 and
 * any other constant to 0, filled once at class initialization.
 */
package app.core;

/* Ordinal lookup table used by switches over UserDataAction. */
public final class UserDataActionSwitchMap {
    public static final int[] $SwitchMap$app$core$UserDataAction;

    static {
        int[] actionMap = new int[UserDataAction.values().length];
        $SwitchMap$app$core$UserDataAction = actionMap;
        actionMap[UserDataAction.GET_USER_DATA.ordinal()] = 1;
        actionMap[UserDataAction.UPDATE_USER_DATA.ordinal()] = 2;
    }
}
