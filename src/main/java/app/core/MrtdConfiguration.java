/*
 * Holds a set of reader settings as nullable boxed fields and gives them value semantics; most
 * fields are public and set directly by callers. Two instances are equal only when all eighteen
 * fields match, with null matching only null and allowedFIDs compared element by element. hashCode
 * folds the same eighteen fields in the same order, so equal instances always hash alike. toString
 * prints every field, the private ones included. Nothing here validates or defaults a field, so
 * any of them may be null.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;

public class MrtdConfiguration implements Serializable {
    /**
     * Fixes the serialized form's identity: streams written with this value still read back after
     * recompiling, while changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 79557L;
    /**
     * Boolean rather than boolean, so null is a third state that equals and hashCode treat as a
     * value of its own, distinct from both TRUE and FALSE.
     */
    public Boolean              AAEnabled;
    public Boolean              BACByDefaultEnabled;
    public String               CSCAKeyStoreType;
    public Boolean              DSCSEnabled;
    public Boolean              EACCAEnabled;
    /**
     * Still compared, hashed and printed like every other field, so a value left here changes
     * equality.
     */
    @Deprecated
    private Integer             NFCForegroundDispatchMuteTime;
    private Integer             NFCMaxBufferBlockSize;
    public Integer              NFCMinimalIsoDepTimeout;
    public Integer              NFCReaderModePresenceCheckDelay;
    public Boolean              PACEEnabled;

    /**
     * Compared and hashed by content through Arrays, so two distinct arrays with the same ints in
     * the same order make configurations equal; order counts, so {1, 2} and {2, 1} differ.
     */
    public int[]                allowedFIDs;
    private String                   clientServerBaseUrl;
    private Integer                  clientServerHttpRetries;
    private Integer                  clientServerHttpWaitPeriod;
    public Boolean              debugModeEnabled;
    public String               documentType;
    public Boolean              extendedLengthAPDUEnabled;
    public Integer              extendedLengthMaxBufferBlockSize;

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check; a subclass instance passes and is compared only on these fields.
        if (!(other instanceof MrtdConfiguration)) {
            return false;
        }
        final MrtdConfiguration that = (MrtdConfiguration)other;
        Object this$AAEnabled = this.AAEnabled;
        Object other$AAEnabled = that.AAEnabled;
        // Null-safe check: two nulls match, null against a value fails, and otherwise
        // Boolean.equals decides, so TRUE against FALSE fails.
        if (this$AAEnabled == null) {
            if (other$AAEnabled != null) {
                return false;
            }
        }
        else if (!this$AAEnabled.equals(other$AAEnabled)) {
            return false;
        }
        Object this$BACByDefaultEnabled = this.BACByDefaultEnabled;
        Object other$BACByDefaultEnabled = that.BACByDefaultEnabled;
        if (this$BACByDefaultEnabled == null) {
            if (other$BACByDefaultEnabled != null) {
                return false;
            }
        }
        else if (!this$BACByDefaultEnabled.equals(other$BACByDefaultEnabled)) {
            return false;
        }
        Object this$clientServerHttpRetries = (Object)this.clientServerHttpRetries;
        Object other$clientServerHttpRetries = (Object)that.clientServerHttpRetries;
        // Leaving the labelled block by break means the two values matched; falling through to
        // return false means one was null and the other not, or equals failed.
        httpRetriesEqual: {
            if (this$clientServerHttpRetries == null) {
                if (other$clientServerHttpRetries == null) {
                    break httpRetriesEqual;
                }
            }
            else if (this$clientServerHttpRetries.equals(other$clientServerHttpRetries)) {
                break httpRetriesEqual;
            }
            return false;
        }
        Object this$clientServerHttpWaitPeriod = (Object)this.clientServerHttpWaitPeriod;
        Object other$clientServerHttpWaitPeriod = (Object)that.clientServerHttpWaitPeriod;
        if (this$clientServerHttpWaitPeriod == null) {
            if (other$clientServerHttpWaitPeriod != null) {
                return false;
            }
        }
        else if (!this$clientServerHttpWaitPeriod.equals(other$clientServerHttpWaitPeriod)) {
            return false;
        }
        Object this$debugModeEnabled = (Object)this.debugModeEnabled;
        Object other$debugModeEnabled = (Object)that.debugModeEnabled;
        // Same labelled-block pattern as for the retry count: break on a match, otherwise return
        // false.
        debugModeEqual: {
            if (this$debugModeEnabled == null) {
                if (other$debugModeEnabled == null) {
                    break debugModeEqual;
                }
            }
            else if (this$debugModeEnabled.equals(other$debugModeEnabled)) {
                break debugModeEqual;
            }
            return false;
        }
        Object this$DSCSEnabled = this.DSCSEnabled;
        Object other$DSCSEnabled = that.DSCSEnabled;
        if (this$DSCSEnabled == null) {
            if (other$DSCSEnabled != null) {
                return false;
            }
        }
        else if (!this$DSCSEnabled.equals(other$DSCSEnabled)) {
            return false;
        }
        Object this$EACCAEnabled = this.EACCAEnabled;
        Object other$EACCAEnabled = that.EACCAEnabled;
        if (this$EACCAEnabled == null) {
            if (other$EACCAEnabled != null) {
                return false;
            }
        }
        else if (!this$EACCAEnabled.equals(other$EACCAEnabled)) {
            return false;
        }
        Object this$extendedLengthAPDUEnabled = (Object)this.extendedLengthAPDUEnabled;
        Object other$extendedLengthAPDUEnabled = (Object)that.extendedLengthAPDUEnabled;
        extendedLengthApduEqual: {
            if (this$extendedLengthAPDUEnabled == null) {
                if (other$extendedLengthAPDUEnabled == null) {
                    break extendedLengthApduEqual;
                }
            }
            else if (this$extendedLengthAPDUEnabled.equals(other$extendedLengthAPDUEnabled)) {
                break extendedLengthApduEqual;
            }
            return false;
        }
        Object this$extendedLengthMaxBufferBlockSize = (Object)this.extendedLengthMaxBufferBlockSize;
        Object other$extendedLengthMaxBufferBlockSize = (Object)that.extendedLengthMaxBufferBlockSize;
        if (this$extendedLengthMaxBufferBlockSize == null) {
            if (other$extendedLengthMaxBufferBlockSize != null) {
                return false;
            }
        }
        else if (!this$extendedLengthMaxBufferBlockSize.equals(other$extendedLengthMaxBufferBlockSize)) {
            return false;
        }
        Object this$NFCForegroundDispatchMuteTime = (Object)this.NFCForegroundDispatchMuteTime;
        Object other$NFCForegroundDispatchMuteTime = (Object)that.NFCForegroundDispatchMuteTime;
        // The deprecated mute time takes part in equality exactly like the live settings.
        foregroundDispatchMuteTimeEqual: {
            if (this$NFCForegroundDispatchMuteTime == null) {
                if (other$NFCForegroundDispatchMuteTime == null) {
                    break foregroundDispatchMuteTimeEqual;
                }
            }
            else if (this$NFCForegroundDispatchMuteTime.equals(other$NFCForegroundDispatchMuteTime)) {
                break foregroundDispatchMuteTimeEqual;
            }
            return false;
        }
        Object this$NFCMaxBufferBlockSize = (Object)this.NFCMaxBufferBlockSize;
        Object other$NFCMaxBufferBlockSize = (Object)that.NFCMaxBufferBlockSize;
        if (this$NFCMaxBufferBlockSize == null) {
            if (other$NFCMaxBufferBlockSize != null) {
                return false;
            }
        }
        else if (!this$NFCMaxBufferBlockSize.equals(other$NFCMaxBufferBlockSize)) {
            return false;
        }
        Object this$NFCMinimalIsoDepTimeout = (Object)this.NFCMinimalIsoDepTimeout;
        Object other$NFCMinimalIsoDepTimeout = (Object)that.NFCMinimalIsoDepTimeout;
        minimalIsoDepTimeoutEqual: {
            if (this$NFCMinimalIsoDepTimeout == null) {
                if (other$NFCMinimalIsoDepTimeout == null) {
                    break minimalIsoDepTimeoutEqual;
                }
            }
            else if (this$NFCMinimalIsoDepTimeout.equals(other$NFCMinimalIsoDepTimeout)) {
                break minimalIsoDepTimeoutEqual;
            }
            return false;
        }
        Object this$NFCReaderModePresenceCheckDelay = (Object)this.NFCReaderModePresenceCheckDelay;
        Object other$NFCReaderModePresenceCheckDelay = (Object)that.NFCReaderModePresenceCheckDelay;
        if (this$NFCReaderModePresenceCheckDelay == null) {
            if (other$NFCReaderModePresenceCheckDelay != null) {
                return false;
            }
        }
        else if (!this$NFCReaderModePresenceCheckDelay.equals(other$NFCReaderModePresenceCheckDelay)) {
            return false;
        }
        Object this$PACEEnabled = this.PACEEnabled;
        Object other$PACEEnabled = that.PACEEnabled;
        if (this$PACEEnabled == null) {
            if (other$PACEEnabled != null) {
                return false;
            }
        }
        else if (!this$PACEEnabled.equals(other$PACEEnabled)) {
            return false;
        }
        // True when both arrays are null, or when both have equal length and equal ints at every
        // index; a null array and an empty array are not equal.
        if (!Arrays.equals(this.allowedFIDs, that.allowedFIDs)) {
            return false;
        }
        Object this$clientServerBaseUrl = (Object)this.clientServerBaseUrl;
        Object other$clientServerBaseUrl = (Object)that.clientServerBaseUrl;
        baseUrlEqual: {
            if (this$clientServerBaseUrl == null) {
                if (other$clientServerBaseUrl == null) {
                    break baseUrlEqual;
                }
            }
            else if (this$clientServerBaseUrl.equals(other$clientServerBaseUrl)) {
                break baseUrlEqual;
            }
            return false;
        }
        Object this$CSCAKeyStoreType = this.CSCAKeyStoreType;
        Object other$CSCAKeyStoreType = that.CSCAKeyStoreType;
        if (this$CSCAKeyStoreType == null) {
            if (other$CSCAKeyStoreType != null) {
                return false;
            }
        }
        else if (!this$CSCAKeyStoreType.equals(other$CSCAKeyStoreType)) {
            return false;
        }
        Object this$documentType = (Object)this.documentType;
        Object other$documentType = (Object)that.documentType;
        if (this$documentType == null) {
            if (other$documentType != null) {
                return false;
            }
        }
        else if (!this$documentType.equals(other$documentType)) {
            return false;
        }
        // Reached only when every one of the eighteen checks passed.
        return true;
    }

    /**
     * Starts from 1, and for each field multiplies by 59 and adds that field's hash, or 43 for
     * null, in the same field order as equals; int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        int result = 1;
        final Object $AAEnabled = this.AAEnabled;
        // Example: AAEnabled = Boolean.TRUE, whose hash is 1231, gives 1 * 59 + 1231 = 1290, while
        // a null AAEnabled gives 1 * 59 + 43 = 102.
        result = result * 59 + (($AAEnabled == null) ? 43 : $AAEnabled.hashCode());
        final Object $BACByDefaultEnabled = this.BACByDefaultEnabled;
        result = result * 59 + (($BACByDefaultEnabled == null) ? 43 : $BACByDefaultEnabled.hashCode());
        final Object $clientServerHttpRetries = this.clientServerHttpRetries;
        result = result * 59 + (($clientServerHttpRetries == null) ? 43 : $clientServerHttpRetries.hashCode());
        final Object $clientServerHttpWaitPeriod = this.clientServerHttpWaitPeriod;
        result = result * 59 + (($clientServerHttpWaitPeriod == null) ? 43 : $clientServerHttpWaitPeriod.hashCode());
        final Object $debugModeEnabled = this.debugModeEnabled;
        result = result * 59 + (($debugModeEnabled == null) ? 43 : $debugModeEnabled.hashCode());
        final Object $DSCSEnabled = this.DSCSEnabled;
        result = result * 59 + (($DSCSEnabled == null) ? 43 : $DSCSEnabled.hashCode());
        final Object $EACCAEnabled = this.EACCAEnabled;
        result = result * 59 + (($EACCAEnabled == null) ? 43 : $EACCAEnabled.hashCode());
        final Object $extendedLengthAPDUEnabled = this.extendedLengthAPDUEnabled;
        result = result * 59 + (($extendedLengthAPDUEnabled == null) ? 43 : $extendedLengthAPDUEnabled.hashCode());
        final Object $extendedLengthMaxBufferBlockSize = this.extendedLengthMaxBufferBlockSize;
        result = result * 59 + (($extendedLengthMaxBufferBlockSize == null) ? 43 : $extendedLengthMaxBufferBlockSize.hashCode());
        final Object $NFCForegroundDispatchMuteTime = this.NFCForegroundDispatchMuteTime;
        result = result * 59 + (($NFCForegroundDispatchMuteTime == null) ? 43 : $NFCForegroundDispatchMuteTime.hashCode());
        final Object $NFCMaxBufferBlockSize = this.NFCMaxBufferBlockSize;
        result = result * 59 + (($NFCMaxBufferBlockSize == null) ? 43 : $NFCMaxBufferBlockSize.hashCode());
        final Object $NFCMinimalIsoDepTimeout = this.NFCMinimalIsoDepTimeout;
        result = result * 59 + (($NFCMinimalIsoDepTimeout == null) ? 43 : $NFCMinimalIsoDepTimeout.hashCode());
        final Object $NFCReaderModePresenceCheckDelay = this.NFCReaderModePresenceCheckDelay;
        result = result * 59 + (($NFCReaderModePresenceCheckDelay == null) ? 43 : $NFCReaderModePresenceCheckDelay.hashCode());
        final Object $PACEEnabled = this.PACEEnabled;
        result = result * 59 + (($PACEEnabled == null) ? 43 : $PACEEnabled.hashCode());
        // Arrays.hashCode returns 0 for a null array and 1 for an empty one, so a null allowedFIDs
        // adds 0 here rather than the 43 used for other null fields.
        result = result * 59 + Arrays.hashCode(this.allowedFIDs);
        final Object $clientServerBaseUrl = this.clientServerBaseUrl;
        result = result * 59 + (($clientServerBaseUrl == null) ? 43 : $clientServerBaseUrl.hashCode());
        final Object $CSCAKeyStoreType = this.CSCAKeyStoreType;
        result = result * 59 + (($CSCAKeyStoreType == null) ? 43 : $CSCAKeyStoreType.hashCode());
        final Object $documentType = this.documentType;
        result = result * 59 + (($documentType == null) ? 43 : $documentType.hashCode());
        // The hash reads public mutable fields, so changing one after the instance goes into a
        // hash-based set or map leaves it filed under its old hash.
        return result;
    }

    /**
     * Prints the fields in a near-alphabetical order that differs from the order used by equals
     * and hashCode; a null field prints as the text null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The label is MRTDConfiguration, not the class's simple name, so anything that parses
        // this text must match that label.
        sb.append("MRTDConfiguration(AAEnabled=");
        sb.append(this.AAEnabled);
        sb.append(", allowedFIDs=");
        // Arrays.toString prints the contents, for example [1, 2], or null for a null array,
        // instead of the array's identity string.
        sb.append(Arrays.toString(this.allowedFIDs));
        sb.append(", BACByDefaultEnabled=");
        sb.append(this.BACByDefaultEnabled);
        sb.append(", clientServerBaseUrl=");
        sb.append(this.clientServerBaseUrl);
        sb.append(", clientServerHttpRetries=");
        sb.append(this.clientServerHttpRetries);
        sb.append(", clientServerHttpWaitPeriod=");
        sb.append(this.clientServerHttpWaitPeriod);
        sb.append(", CSCAKeyStoreType=");
        sb.append(this.CSCAKeyStoreType);
        sb.append(", debugModeEnabled=");
        sb.append(this.debugModeEnabled);
        sb.append(", documentType=");
        sb.append(this.documentType);
        sb.append(", DSCSEnabled=");
        sb.append(this.DSCSEnabled);
        sb.append(", EACCAEnabled=");
        sb.append(this.EACCAEnabled);
        sb.append(", extendedLengthAPDUEnabled=");
        sb.append(this.extendedLengthAPDUEnabled);
        sb.append(", extendedLengthMaxBufferBlockSize=");
        sb.append(this.extendedLengthMaxBufferBlockSize);
        sb.append(", NFCForegroundDispatchMuteTime=");
        sb.append(this.NFCForegroundDispatchMuteTime);
        sb.append(", NFCMaxBufferBlockSize=");
        sb.append(this.NFCMaxBufferBlockSize);
        sb.append(", NFCMinimalIsoDepTimeout=");
        sb.append(this.NFCMinimalIsoDepTimeout);
        sb.append(", NFCReaderModePresenceCheckDelay=");
        sb.append(this.NFCReaderModePresenceCheckDelay);
        sb.append(", PACEEnabled=");
        sb.append(this.PACEEnabled);
        sb.append(")");
        return sb.toString();
    }
}
