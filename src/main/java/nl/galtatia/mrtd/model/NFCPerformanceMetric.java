// ReadID session model (the SDK is not served): the NFC traffic of one phase of the chip read.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

/**
 * Fields are written only in of; an instance made with the implicit no-argument constructor keeps
 * all of them null.
 */
public class NFCPerformanceMetric implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integers, so an unset value reads as null rather than 0; of never leaves them null
     * because it takes primitive ints.
     */
    private Integer apduEventCount;
    private Integer bytesReceived;
    private Integer bytesSent;
    private Integer duration;
    private Integer maxCommandAPDUSize;
    private Integer maxResponseAPDUSize;
    private String readerStatus;

    /**
     * Autoboxes each int argument; only readerStatus can come out null, when a null string is
     * passed.
     */
    public static NFCPerformanceMetric of(int apduEventCount, int bytesReceived, int bytesSent, int duration,
            int maxCommandAPDUSize, int maxResponseAPDUSize, String readerStatus) {
        NFCPerformanceMetric result = new NFCPerformanceMetric();
        result.apduEventCount = apduEventCount;
        result.bytesReceived = bytesReceived;
        result.bytesSent = bytesSent;
        result.duration = duration;
        result.maxCommandAPDUSize = maxCommandAPDUSize;
        result.maxResponseAPDUSize = maxResponseAPDUSize;
        result.readerStatus = readerStatus;
        return result;
    }

    public Integer getApduEventCount() {
        return apduEventCount;
    }

    public Integer getBytesReceived() {
        return bytesReceived;
    }

    public Integer getBytesSent() {
        return bytesSent;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getMaxCommandAPDUSize() {
        return maxCommandAPDUSize;
    }

    public Integer getMaxResponseAPDUSize() {
        return maxResponseAPDUSize;
    }

    public String getReaderStatus() {
        return readerStatus;
    }
}
