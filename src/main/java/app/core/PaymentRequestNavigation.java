package app.core;

/**
 * Where the payment request detail screens go (PaymentRequestDetailedBaseFragment.configure): close
 * leaves the open request's detail, onDeleted leaves it after the request was deleted.
 */
public interface PaymentRequestNavigation {
    void close();

    void onDeleted();
}
