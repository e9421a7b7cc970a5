package app.core;

/** One link of a payment charges response: a document about the charges of a payment. */
public final class PaymentChargesLink {
    public String description;
    public String href;
    public String lang;
    public String rel;
    public String type;
}
