// ReadID session model (the SDK is not served): the access control the chip lacks.
package nl.galtatia.mrtd.model;

public enum AccessControlLimitation {
    NONE,
    NO_BAC,
    NO_PACE,
    UNKNOWN
}
