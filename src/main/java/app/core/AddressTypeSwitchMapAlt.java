/*
 * Holds two tables indexed by AddressFormViewModel.AddressType ordinal. Each gives HOME case 1 and
 * POSTAL case 2, and every other constant reads 0.
 */
package app.core;

/* Ordinal lookup tables used by switches over Address.AddressType. */
public final class AddressTypeSwitchMapAlt {
    public static final int[] $SwitchMap$app$core$Address$AddressType;
    public static final int[] $SwitchMap$app$core$Address$AddressType$;

    static {
        // Here the unsuffixed field receives the first array, and the '$' field receives the
        // second, separate array with equal contents.
        int[] typeMap = new int[AddressFormViewModel.AddressType.values().length];
        $SwitchMap$app$core$Address$AddressType = typeMap;
        AddressFormViewModel.AddressType home = AddressFormViewModel.AddressType.HOME;
        typeMap[home.ordinal()] = 1;
        AddressFormViewModel.AddressType postal = AddressFormViewModel.AddressType.POSTAL;
        typeMap[postal.ordinal()] = 2;
        int[] otherTypeMap = new int[AddressFormViewModel.AddressType.values().length];
        $SwitchMap$app$core$Address$AddressType$ = otherTypeMap;
        otherTypeMap[home.ordinal()] = 1;
        otherTypeMap[postal.ordinal()] = 2;
    }
}
