// ReadID session model (the SDK is not served): whether the chip read may use extended-length
// APDUs, as set in the session's MRTD configuration.
package nl.galtatia.mrtd.model;

public enum ExtendedLengthAPDUPreference {
    AUTO,
    DISABLED
}
