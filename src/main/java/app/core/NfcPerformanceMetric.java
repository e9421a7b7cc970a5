/*
 * Holds seven figures as an immutable serializable value: an APDU event count, bytes received and
 * sent, a duration, the largest command and response APDU sizes, and a reader status text.
 * Instances come only from the static create factory, which hands its arguments to the private
 * constructor unchanged and in the same order. Nothing is checked, so negative numbers or a null
 * status are kept as given. equals and hashCode cover all seven fields, and toString prints them.
 */
package app.core;

import java.io.Serializable;

public class NfcPerformanceMetric implements Serializable {
    private static final long serialVersionUID = 564964L;
    /**
     * Every field is final and set once in the constructor, so an instance never changes and its
     * hash stays stable as a map key.
     */
    private final int         apduEventCount;
    private final int         bytesReceived;
    private final int         bytesSent;
    private final int         duration;
    private final int         maxCommandAPDUSize;
    private final int         maxResponseAPDUSize;
    private final String      readerStatus;

    private NfcPerformanceMetric(final int apduEventCount, final int bytesReceived, final int bytesSent, final int duration, final int maxCommandAPDUSize, final int maxResponseAPDUSize, final String readerStatus) {
        this.apduEventCount = apduEventCount;
        this.bytesReceived = bytesReceived;
        this.bytesSent = bytesSent;
        this.duration = duration;
        this.maxCommandAPDUSize = maxCommandAPDUSize;
        this.maxResponseAPDUSize = maxResponseAPDUSize;
        this.readerStatus = readerStatus;
    }

    /**
     * The six int parameters share one type, so swapped arguments compile without error; callers
     * must keep this order.
     */
    public static NfcPerformanceMetric create(final int apduEventCount, final int bytesReceived, final int bytesSent, final int duration, final int maxCommandAPDUSize, final int maxResponseAPDUSize, final String readerStatus) {
        return new NfcPerformanceMetric(apduEventCount, bytesReceived, bytesSent, duration, maxCommandAPDUSize, maxResponseAPDUSize, readerStatus);
    }


    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NfcPerformanceMetric)) {
            return false;
        }
        final NfcPerformanceMetric that = (NfcPerformanceMetric)other;
        // Primitive ints are compared with != directly, so there is no boxing and no null case.
        if (this.apduEventCount != that.apduEventCount) {
            return false;
        }
        if (this.bytesReceived != that.bytesReceived) {
            return false;
        }
        if (this.bytesSent != that.bytesSent) {
            return false;
        }
        if (this.duration != that.duration) {
            return false;
        }
        if (this.maxCommandAPDUSize != that.maxCommandAPDUSize) {
            return false;
        }
        if (this.maxResponseAPDUSize != that.maxResponseAPDUSize) {
            return false;
        }
        Object this$readerStatus = this.readerStatus;
        Object other$readerStatus = that.readerStatus;
        // The status check decides the final result: two nulls or equal strings give true,
        // anything else false.
        if (this$readerStatus == null) {
            if (other$readerStatus == null) {
                return true;
            }
        }
        else if (this$readerStatus.equals(other$readerStatus)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Ints are added raw, with no null marker; for example, apduEventCount = 2 takes the
        // result from 1 to 1 * 59 + 2 = 61.
        int result = 1;
        final int $apduEventCount = this.apduEventCount;
        result = result * 59 + $apduEventCount;
        final int $bytesReceived = this.bytesReceived;
        result = result * 59 + $bytesReceived;
        final int $bytesSent = this.bytesSent;
        result = result * 59 + $bytesSent;
        final int $duration = this.duration;
        result = result * 59 + $duration;
        final int $maxCommandAPDUSize = this.maxCommandAPDUSize;
        result = result * 59 + $maxCommandAPDUSize;
        final int $maxResponseAPDUSize = this.maxResponseAPDUSize;
        result = result * 59 + $maxResponseAPDUSize;
        final Object $readerStatus = this.readerStatus;
        // Only the status can be null, and a null status adds 43.
        result = result * 59 + (($readerStatus == null) ? 43 : $readerStatus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints under the label NFCPerformanceMetric, which differs in case from the class name.
        final StringBuilder sb = new StringBuilder();
        sb.append("NFCPerformanceMetric(apduEventCount=");
        sb.append(this.apduEventCount);
        sb.append(", bytesReceived=");
        sb.append(this.bytesReceived);
        sb.append(", bytesSent=");
        sb.append(this.bytesSent);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", maxCommandAPDUSize=");
        sb.append(this.maxCommandAPDUSize);
        sb.append(", maxResponseAPDUSize=");
        sb.append(this.maxResponseAPDUSize);
        sb.append(", readerStatus=");
        sb.append(this.readerStatus);
        sb.append(")");
        return sb.toString();
    }
}
