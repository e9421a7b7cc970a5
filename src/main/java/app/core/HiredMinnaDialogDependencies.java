package app.core;

/** What the hired-Minna dialog works with: the backend and the Minna product / contract of the shop config. */
public final class HiredMinnaDialogDependencies {
    public final BackendCommunication backend;
    public final String productId;
    public final String locale;
    public final String contractId;
    public final String country;

    public HiredMinnaDialogDependencies(BackendCommunication backend, String productId, String locale,
            String contractId, String country) {
        this.backend = backend;
        this.productId = productId;
        this.locale = locale;
        this.contractId = contractId;
        this.country = country;
    }
}
