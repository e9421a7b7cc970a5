package app.core

/**
 * How a value sent by the server is put into an error message (see ExceptionMessageFormatter).
 */
enum class ServerParamType {
    ACCEPTIGIRO,
    ACCOUNT,
    AMOUNT,
    AMOUNT_CENTS,
    CARD_NUMBER,
    DATETIME,
    ROUNDED_AMOUNT,
    SUBSTITUTE
}
