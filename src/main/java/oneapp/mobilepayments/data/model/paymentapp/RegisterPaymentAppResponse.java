package oneapp.mobilepayments.data.model.paymentapp;

/** The backend's answer to the payment app's registration; nothing reads its content yet. */
public final class RegisterPaymentAppResponse {
}
