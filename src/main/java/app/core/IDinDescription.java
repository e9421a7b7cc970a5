package app.core;

/**
 * The description row of an iDIN result (SummaryBindingImpl): the merchant and its trade name,
 * whether the merchant also asks for the customer's BIN, and the kind of request
 * (IDinViewBindingAdapters.setDescription picks the text from these).
 */
public final class IDinDescription {
    public final String merchantName;
    public final String tradeName;
    public final boolean binRequested;
    public final IDinType iDinType;

    public IDinDescription(String merchantName, String tradeName, boolean binRequested, IDinType iDinType) {
        this.merchantName = merchantName;
        this.tradeName = tradeName;
        this.binRequested = binRequested;
        this.iDinType = iDinType;
    }
}
