package app.core;

/** When the payment-initiation backend is asked to execute a payment. */
public enum RequestedExecutionType {
    FUTURE_PAYMENT
}
