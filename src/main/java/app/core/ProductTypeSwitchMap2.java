/*
 * Builds a table from each ProductType ordinal to a switch case number from 1 to 6; any value not
 * listed keeps 0.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class ProductTypeSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values().length so every ordinal is a valid index.
        int[] mapping = new int[ProductType.values().length];
        $EnumSwitchMapping$0 = mapping;
        mapping[ProductType.IBAN.ordinal()] = 1;
        mapping[ProductType.COMMCOMMS.ordinal()] = 2;
        mapping[ProductType.CREDITCARD.ordinal()] = 3;
        mapping[ProductType.INSURANCE.ordinal()] = 4;
        mapping[ProductType.DEFAULT.ordinal()] = 5;
        mapping[ProductType.PROFILE.ordinal()] = 6;
    }
}
