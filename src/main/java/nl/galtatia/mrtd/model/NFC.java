// ReadID session model (the SDK is not served): the NFC read of the session: times, tag technologies and counts.
package nl.galtatia.mrtd.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A mutable record of one chip read: every field has a setter except the two timestamp lists,
 * which start empty and are filled by adding to the lists their getters return.
 */
public class NFC implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both times are plain longs that read 0 until their setters run; no unit is fixed here.
     */
    private long findTime;
    private long readTime;
    /**
     * Type A and type B are independent flags, so both, one or neither may be true.
     */
    private boolean nfcTypeA;
    private boolean nfcTypeB;
    /**
     * Created empty at construction and never replaced because there is no setter, so the getter
     * does not return null for an object built by this constructor.
     */
    private List<Long> tagFoundTimestamps = new ArrayList<>();
    private List<Long> tagLostTimestamps = new ArrayList<>();
    /**
     * Unlike the timestamp lists, this stays null until setTagTechnology runs.
     */
    private List<String> tagTechnology;
    private boolean extendedLengthFallbackTriggered;
    /**
     * Both metric holders are null until set; readers must check before walking their phases.
     */
    private NFCPerformanceMetrics nfcPerformanceMetrics;
    private NFCCommunicationStatusCodeCounts nfcCommunicationStatusCodeCounts;

    public long getFindTime() {
        return findTime;
    }

    public void setFindTime(long findTime) {
        this.findTime = findTime;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public boolean getNFCTypeA() {
        return nfcTypeA;
    }

    public void setNFCTypeA(boolean nfcTypeA) {
        this.nfcTypeA = nfcTypeA;
    }

    public boolean getNFCTypeB() {
        return nfcTypeB;
    }

    public void setNFCTypeB(boolean nfcTypeB) {
        this.nfcTypeB = nfcTypeB;
    }

    /**
     * Returns the live list, so callers record timestamps by adding to it.
     */
    public List<Long> getTagFoundTimestamps() {
        return tagFoundTimestamps;
    }

    public List<Long> getTagLostTimestamps() {
        return tagLostTimestamps;
    }

    public List<String> getTagTechnology() {
        return tagTechnology;
    }

    public void setTagTechnology(List<String> tagTechnology) {
        this.tagTechnology = tagTechnology;
    }

    public boolean isExtendedLengthFallbackTriggered() {
        return extendedLengthFallbackTriggered;
    }

    public void setExtendedLengthFallbackTriggered(boolean extendedLengthFallbackTriggered) {
        this.extendedLengthFallbackTriggered = extendedLengthFallbackTriggered;
    }

    public NFCPerformanceMetrics getNfcPerformanceMetrics() {
        return nfcPerformanceMetrics;
    }

    public void setNfcPerformanceMetrics(NFCPerformanceMetrics nfcPerformanceMetrics) {
        this.nfcPerformanceMetrics = nfcPerformanceMetrics;
    }

    public NFCCommunicationStatusCodeCounts getNfcCommunicationStatusCodeCounts() {
        return nfcCommunicationStatusCodeCounts;
    }

    public void setNfcCommunicationStatusCodeCounts(NFCCommunicationStatusCodeCounts nfcCommunicationStatusCodeCounts) {
        this.nfcCommunicationStatusCodeCounts = nfcCommunicationStatusCodeCounts;
    }
}
