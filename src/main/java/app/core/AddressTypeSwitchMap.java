/*
 * Holds two tables indexed by AddressFormViewModel.AddressType ordinal. Each maps HOME to 1 and
 * POSTAL to 2 and leaves any other constant at 0.
 */
package app.core;

/* Ordinal lookup tables used by switches over Address.AddressType. */
public final class AddressTypeSwitchMap {
    public static final int[] $SwitchMap$app$core$Address$AddressType;
    public static final int[] $SwitchMap$app$core$Address$AddressType$;

    static {
        // The first table built here is stored in the field ending in '$'. The second, separate
        // array gets the same contents.
        int[] typeMap = new int[AddressFormViewModel.AddressType.values().length];
        $SwitchMap$app$core$Address$AddressType$ = typeMap;
        AddressFormViewModel.AddressType home = AddressFormViewModel.AddressType.HOME;
        typeMap[home.ordinal()] = 1;
        AddressFormViewModel.AddressType postal = AddressFormViewModel.AddressType.POSTAL;
        typeMap[postal.ordinal()] = 2;
        int[] otherTypeMap = new int[AddressFormViewModel.AddressType.values().length];
        $SwitchMap$app$core$Address$AddressType = otherTypeMap;
        otherTypeMap[home.ordinal()] = 1;
        otherTypeMap[postal.ordinal()] = 2;
    }
}
