package app.core;

import java.util.List;

/** Backend answer with the links to the charges documents of a payment. */
public final class PaymentChargesResponse {
    public List<PaymentChargesLink> links;
}
