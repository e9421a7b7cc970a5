// ReadID session model (the SDK is not served): whether the document has a chip this app can read.
package nl.galtatia.mrtd.model;

public enum NFCChipSupport {
    SUPPORTED,
    UNSUPPORTED,
    NO_NFC_CHIP,
    UNKNOWN
}
