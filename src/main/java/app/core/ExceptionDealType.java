package app.core;

/**
 * How an error is dealt with (ExceptionDealKt.getDealType): a dialog with one or two buttons,
 * or a handler class.
 */
public enum ExceptionDealType {
    POP_UP_ONE_BUTTON,
    POP_UP_TWO_BUTTONS,
    HANDLER
}
