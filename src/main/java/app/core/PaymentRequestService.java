package app.core;

/**
 * The payment requests' backend service (missing from the first commit; the flattened
 * PaymentRequestModuleFactory named it after the component): PaymentRequestModule provides it and
 * PaymentRequestRepository reaches the backend through it.
 */
public final class PaymentRequestService {
}
