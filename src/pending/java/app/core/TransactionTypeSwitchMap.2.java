/*
 * Builds two lookup tables indexed by TransactionType ordinal, filled once when the class loads;
 * in both, any constant not written stays 0.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class TransactionTypeSwitchMap {
    public static final int[] $SwitchMap$o$TransactionType;
    public static final int[] $SwitchMap$o$TransactionType$;

    static {
        int[] mapping = new int[TransactionType.values().length];
        $SwitchMap$o$TransactionType = mapping;
        TransactionType credit = TransactionType.CREDIT;
        mapping[credit.ordinal()] = 1;
        mapping[TransactionType.DEBIT.ordinal()] = 2;
        // This second table gives only CREDIT the value 1, so DEBIT reads 0 here but 2 in the
        // first table.
        int[] creditMapping = new int[TransactionType.values().length];
        $SwitchMap$o$TransactionType$ = creditMapping;
        creditMapping[credit.ordinal()] = 1;
    }
}
