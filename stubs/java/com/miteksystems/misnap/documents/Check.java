// Stand-in for the MiSnap SDK's cheque document (com.miteksystems.misnap.documents), which no
// registry serves: the MICR line fields the engine read.
package com.miteksystems.misnap.documents;

public class Check extends BaseDocument {
    private final String routingTransit;
    private final String accountNumber;
    private final String checkNumber;

    public Check(String rawData, String routingTransit, String accountNumber, String checkNumber) {
        super(rawData);
        this.routingTransit = routingTransit == null ? "" : routingTransit;
        this.accountNumber = accountNumber == null ? "" : accountNumber;
        this.checkNumber = checkNumber == null ? "" : checkNumber;
    }

    public String getRoutingTransit() {
        return routingTransit;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCheckNumber() {
        return checkNumber;
    }
}
