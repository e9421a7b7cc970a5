// ReadID session model (the SDK is not served): how often in a row the chip answered one status word.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class NFCCommunicationStatusCodeCount implements Serializable {
    private static final long serialVersionUID = 1L;

    private String statusCode;
    private int count;

    public static NFCCommunicationStatusCodeCount of(String statusCode, int count) {
        NFCCommunicationStatusCodeCount result = new NFCCommunicationStatusCodeCount();
        result.statusCode = statusCode;
        result.count = count;
        return result;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
