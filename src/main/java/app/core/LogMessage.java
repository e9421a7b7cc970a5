/*
 * Bundles what is gathered for one log entry into a single value: a random UUID made per instance,
 * a creation time in milliseconds, public info fields and a list of exception log items reached
 * through a getter and setter. Callers build it with the no-argument constructor, which stamps the
 * time, then fill the public fields directly and set the exception list through its setter. equals
 * and hashCode cover every field, the random identifier included, on top of the superclass result.
 * So two separately built messages differ unless the identifier is copied across.
 */
package app.core;

import java.util.List;
import java.util.UUID;

/**
 * The LogMessage is used for making logs.
 */
public class LogMessage extends Timestamped<LogMessage> {

    //Version of class for serialization purposes
    private static final long serialVersionUID = 504328L;

    /**
     * Random identifier of the log message.
     */
    public UUID identifier = UUID.randomUUID();
    /**
     * App info.
     */
    public App2 app;
    /**
     * Chip info.
     */
    public Chip2 chip;
    /**
     * Device info.
     */
    public DeviceInfo2 deviceInfo;
    /**
     * Document info.
     */
    public Document3 document;
    /**
     * Information about errors.
     */
    protected List<ExceptionLogItem2> exceptionLogItems;
    /**
     * Library info.
     */
    public Library lib;
    /**
     * OCR document data.
     */
    public MrzOcrData MRZOCR;
    /**
     * Information about NFC session.
     */
    public NfcSessionStats NFC;
    /**
     * Metadata for the document.
     */
    public DocumentMetadata2 documentMetadata;
    /**
     * VIZ scanning info.
     */
    public CaptureSides viz;

    /**
     * Delegates with LogMessage.class as the type handed up to Timestamped.
     */
    public LogMessage() {
        this(LogMessage.class);
    }

    private LogMessage(Class<? extends LogMessage> subClass) {
        super(subClass);
        // Runs after super(subClass) returns, so this creation time replaces any value the
        // superclass constructor may have put in timestamp.
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * Final, so no subclass can change it; it accepts any LogMessage, subclass instances included.
     */
    @Override
    protected final boolean canEqual(final Object other) {
        return other instanceof LogMessage;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this message and its equals and
     * hashCode results.
     */
    public final List<ExceptionLogItem2> getExceptionLogItems() {
        return exceptionLogItems;
    }

    /**
     * Keeps the given reference, null included; later changes to that list show through in this
     * message.
     */
    public final void setExceptionLogItems(final List<ExceptionLogItem2> exceptionLogItems) {
        this.exceptionLogItems = exceptionLogItems;
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof lets subclass instances through here; super.equals(o) must then also agree
        // before any field of this class is compared.
        if (!(o instanceof LogMessage)) return false;
        final LogMessage other = (LogMessage) o;
        if (!super.equals(o)) return false;
        Object this$app = this.app;
        Object other$app = other.app;
        if (this$app == null ? other$app != null : !this$app.equals(other$app))
            return false;
        Object this$chip = this.chip;
        Object other$chip = other.chip;
        if (this$chip == null ? other$chip != null : !this$chip.equals(other$chip))
            return false;
        Object this$deviceInfo = this.deviceInfo;
        Object other$deviceInfo = other.deviceInfo;
        if (this$deviceInfo == null ? other$deviceInfo != null : !this$deviceInfo.equals(other$deviceInfo))
            return false;
        Object this$document = this.document;
        Object other$document = other.document;
        if (this$document == null ? other$document != null : !this$document.equals(other$document))
            return false;
        Object this$exceptionLogItems = this.exceptionLogItems;
        Object other$exceptionLogItems = other.exceptionLogItems;
        // List equality goes element by element in order, so the same items in a different order
        // make two messages unequal.
        if (this$exceptionLogItems == null ? other$exceptionLogItems != null : !this$exceptionLogItems.equals(other$exceptionLogItems))
            return false;
        Object this$identifier = this.identifier;
        Object other$identifier = other.identifier;
        // identifier is random per instance, so two messages built separately fail here even when
        // every other field matches.
        if (this$identifier == null ? other$identifier != null : !this$identifier.equals(other$identifier))
            return false;
        Object this$lib = this.lib;
        Object other$lib = other.lib;
        if (this$lib == null ? other$lib != null : !this$lib.equals(other$lib))
            return false;
        Object this$MRZOCR = this.MRZOCR;
        Object other$MRZOCR = other.MRZOCR;
        if (this$MRZOCR == null ? other$MRZOCR != null : !this$MRZOCR.equals(other$MRZOCR))
            return false;
        Object this$NFC = this.NFC;
        Object other$NFC = other.NFC;
        if (this$NFC == null ? other$NFC != null : !this$NFC.equals(other$NFC))
            return false;
        Object this$documentMetadata = this.documentMetadata;
        Object other$documentMetadata = other.documentMetadata;
        if (this$documentMetadata == null ? other$documentMetadata != null : !this$documentMetadata.equals(other$documentMetadata))
            return false;
        Object this$viz = this.viz;
        Object other$viz = other.viz;
        if (this$viz == null ? other$viz != null : !this$viz.equals(other$viz))
            return false;
        return true;
    }

    @Override public int hashCode() {
        final int PRIME = 59;
        // Starts from the superclass hash, matching equals, which also requires super.equals to
        // agree; with superclass hash h and app null the first step gives h * 59 + 43, and int
        // overflow simply wraps.
        int result = super.hashCode();
        Object $app = this.app;
        result = result * PRIME + ($app == null ? 43 : $app.hashCode());
        Object $chip = this.chip;
        result = result * PRIME + ($chip == null ? 43 : $chip.hashCode());
        Object $deviceInfo = this.deviceInfo;
        result = result * PRIME + ($deviceInfo == null ? 43 : $deviceInfo.hashCode());
        Object $document = this.document;
        result = result * PRIME + ($document == null ? 43 : $document.hashCode());
        Object $exceptionLogItems = this.exceptionLogItems;
        result = result * PRIME + ($exceptionLogItems == null ? 43 : $exceptionLogItems.hashCode());
        Object $identifier = this.identifier;
        // Mixing in the random identifier means messages built separately with the same content
        // also hash differently.
        result = result * PRIME + ($identifier == null ? 43 : $identifier.hashCode());
        Object $lib = this.lib;
        result = result * PRIME + ($lib == null ? 43 : $lib.hashCode());
        Object $MRZOCR = this.MRZOCR;
        result = result * PRIME + ($MRZOCR == null ? 43 : $MRZOCR.hashCode());
        Object $NFC = this.NFC;
        result = result * PRIME + ($NFC == null ? 43 : $NFC.hashCode());
        Object $documentMetadata = this.documentMetadata;
        result = result * PRIME + ($documentMetadata == null ? 43 : $documentMetadata.hashCode());
        Object $viz = this.viz;
        result = result * PRIME + ($viz == null ? 43 : $viz.hashCode());
        return result;
    }

    @Override public String toString() {
        // Leaves out the timestamp and anything from the superclass, so two messages printing the
        // same text can still be unequal; null fields print as "null".
        return "LogMessage(app=" + this.app + ", chip=" + this.chip + ", deviceInfo=" + this.deviceInfo + ", document=" + this.document + ", exceptionLogItems=" + this.exceptionLogItems + ", identifier=" + this.identifier + ", lib=" + this.lib + ", MRZOCR=" + this.MRZOCR + ", NFC=" + this.NFC + ", documentMetadata=" + this.documentMetadata + ", viz=" + this.viz + ")";
    }
}
