package com.talratia.tas;

/**
 * Stand-in for TAS_CLIENT_INFO of the Talratia TAS SDK: the client's credentials.
 */
public class TAS_CLIENT_INFO {
    private String vendorId;
    private String clientId;
    private String comment;
    private String clientKey;

    public String getVendorId() {
        return vendorId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getComment() {
        return comment;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }
}
