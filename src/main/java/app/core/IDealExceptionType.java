package app.core;

/**
 * Kind of an iDEAL backend failure (oneapp.ideal.backend.IDealExceptionType), carried by
 * {@link IDealException}. {@link #getCode()} is the number the analytics report with an error;
 * the backend's own numbers are not in the tree, so each kind reports its position (Generic = 0).
 */
public enum IDealExceptionType {
    Generic,
    WrongPin,
    BlockedPin,
    TransactionCannotBeFound,
    QRAlreadyUsed,
    QRExpired,
    PaymentFailed,
    PaymentAlreadyCompleted,
    TransactionExpired,
    PaymentCancelled,
    InsufficientBalance,
    UnavailableAccount,
    DailyChannelLimit,
    SubmitExceedsDailyLimit,
    AuthorizeExceedsDailyLimit,
    AuthorizeExceedsDailyLimitToOwnAccounts,
    MultipleApprovalsNeeded;

    public final int getCode() {
        return ordinal();
    }
}
