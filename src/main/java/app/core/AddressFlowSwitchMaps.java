/*
 * Builds three static int tables indexed by enum ordinal, so a switch can turn an ErrorType2 or
 * AddressFlow.Step constant into a small case number. All tables are filled once, in the static
 * initializer, and any constant that is not assigned keeps the default 0.
 */
package app.core;

/* Ordinal lookup tables used by switches over ErrorType and AddressFlow.Step. */
public final class AddressFlowSwitchMaps {
    public static final int[] $SwitchMap$app$core$AddressFlow$Step;
    public static final int[] $SwitchMap$app$core$ErrorType;
    public static final int[] $SwitchMap$app$core$AddressFlow$Step$;

    static {
        // Only NO_INTERNET_CONNECTION gets a case (1); every other ErrorType2 constant reads 0.
        int[] errorTypeMap = new int[ErrorType2.values().length];
        $SwitchMap$app$core$ErrorType = errorTypeMap;
        errorTypeMap[ErrorType2.NO_INTERNET_CONNECTION.ordinal()] = 1;
        int[] stepMap = new int[AddressFlow.Step.values().length];
        $SwitchMap$app$core$AddressFlow$Step = stepMap;
        AddressFlow.Step extraDetails = AddressFlow.Step.EXTRA_DETAILS;
        stepMap[extraDetails.ordinal()] = 1;
        AddressFlow.Step findAddress = AddressFlow.Step.FIND_ADDRESS;
        stepMap[findAddress.ordinal()] = 2;
        AddressFlow.Step summary = AddressFlow.Step.SUMMARY;
        stepMap[summary.ordinal()] = 3;
        // This table covers the same three steps in another order: SUMMARY is 1, EXTRA_DETAILS is
        // 2 and FIND_ADDRESS is 3.
        int[] summaryFirstStepMap = new int[AddressFlow.Step.values().length];
        $SwitchMap$app$core$AddressFlow$Step$ = summaryFirstStepMap;
        summaryFirstStepMap[summary.ordinal()] = 1;
        summaryFirstStepMap[extraDetails.ordinal()] = 2;
        summaryFirstStepMap[findAddress.ordinal()] = 3;
    }
}
