// ReadID session model (the SDK is not served): where on the document the chip is read.
package nl.galtatia.mrtd.model;

public enum NFCReadLocation {
    PASSPORT_FRONT_LOW,
    PASSPORT_FRONT_MIDDLE,
    PASSPORT_INNER_BACK_MIDDLE,
    ID_MIDDLE,
    DL_MIDDLE
}
