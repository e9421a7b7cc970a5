package app.core;

/** Ordinal lookup of ErrorLayoutBinding's texts switch over IdnvErrorType: 1 = FIRST, 2 = SECOND. */
final class ErrorLayoutSwitchMaps {
    static final int[] errorTypeOrdinals;

    static {
        final int[] ordinals = new int[IdnvErrorType.values().length];
        ordinals[IdnvErrorType.FIRST.ordinal()] = 1;
        ordinals[IdnvErrorType.SECOND.ordinal()] = 2;
        errorTypeOrdinals = ordinals;
    }

    private ErrorLayoutSwitchMaps() {
    }
}
