/*
 * Maps consent status ordinals to case numbers: NOT_GIVEN gives 1, EXPIRED gives 2, any other
 * status 0.
 */
package app.core;

public final class ConsentStatusSwitchMap {
    public static final int[] $SwitchMap$o$Psd2ConsentStatus;

    static {
        int[] mapping = new int[Psd2ConsentStatus.values().length];
        $SwitchMap$o$Psd2ConsentStatus = mapping;
        mapping[Psd2ConsentStatus.NOT_GIVEN.ordinal()] = 1;
        mapping[Psd2ConsentStatus.EXPIRED.ordinal()] = 2;
    }
}
