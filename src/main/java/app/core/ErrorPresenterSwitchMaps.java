package app.core;

/**
 * Ordinal lookups of the IDnV error screen's click switches over IdnvErrorType (dismiss and
 * action): 1 = FIRST, 2 = SECOND.
 */
final class ErrorPresenterSwitchMaps {
    static final int[] dismissOrdinals;
    static final int[] actionOrdinals;

    static {
        final int[] dismiss = new int[IdnvErrorType.values().length];
        dismiss[IdnvErrorType.FIRST.ordinal()] = 1;
        dismiss[IdnvErrorType.SECOND.ordinal()] = 2;
        dismissOrdinals = dismiss;
        final int[] action = new int[IdnvErrorType.values().length];
        action[IdnvErrorType.FIRST.ordinal()] = 1;
        action[IdnvErrorType.SECOND.ordinal()] = 2;
        actionOrdinals = action;
    }

    private ErrorPresenterSwitchMaps() {
    }
}
