/*
 * Maps CurrencyIndicator ordinals to switch case numbers, filled at class load: SYMBOL to 1 and
 * CODE to 2. Any other constant stays 0.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class CurrencyIndicatorSwitch {
    public static final int[] $SwitchMap$app$core$CurrencyIndicator;

    static {
        int[] values = new int[CurrencyIndicator.values().length];
        $SwitchMap$app$core$CurrencyIndicator = values;
        values[CurrencyIndicator.SYMBOL.ordinal()] = 1;
        values[CurrencyIndicator.CODE.ordinal()] = 2;
    }
}
