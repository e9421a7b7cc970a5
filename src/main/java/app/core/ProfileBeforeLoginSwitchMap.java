/*
 * Maps Section ordinals to switch case labels: ABOUT becomes 1, and every other section keeps the
 * array default 0.
 */
package app.core;

public final class ProfileBeforeLoginSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ProfileBeforeLoginData.Section.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[ProfileBeforeLoginData.Section.ABOUT.ordinal()] = 1;
    }
}
