// ReadID session model (the SDK is not served): which access control protocol the chip read
// tries, as set in the session's MRTD configuration.
package nl.galtatia.mrtd.model;

public enum AccessControlPreference {
    AUTO,
    BAC_PREFERRED,
    PACE_PREFERRED,
    BAC_ONLY,
    PACE_ONLY
}
