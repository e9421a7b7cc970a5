package app.core;

/**
 * An invoice as the Orange Club invoice backend returns it; id is the backend's invoice id.
 */
public final class InvoiceItem {

    public String id;
}
