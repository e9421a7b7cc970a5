/*
 * Maps each ProfileDestination ordinal to a switch case label from 1 to 6, in the order MESSAGES,
 * SETTINGS, PERSONAL_DETAILS, ADDRESS_BOOK, ABOUT, LOGOUT; any destination not listed keeps 0.
 */
package app.core;

public final class ProfileMenuSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length, so indexing by ordinal() stays within bounds for every
        // constant.
        int[] iArr = new int[DetailsModel2.ProfileDestination.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[DetailsModel2.ProfileDestination.MESSAGES.ordinal()] = 1;
        $EnumSwitchMapping$0[DetailsModel2.ProfileDestination.SETTINGS.ordinal()] = 2;
        $EnumSwitchMapping$0[DetailsModel2.ProfileDestination.PERSONAL_DETAILS.ordinal()] = 3;
        $EnumSwitchMapping$0[DetailsModel2.ProfileDestination.ADDRESS_BOOK.ordinal()] = 4;
        $EnumSwitchMapping$0[DetailsModel2.ProfileDestination.ABOUT.ordinal()] = 5;
        $EnumSwitchMapping$0[DetailsModel2.ProfileDestination.LOGOUT.ordinal()] = 6;
    }
}
