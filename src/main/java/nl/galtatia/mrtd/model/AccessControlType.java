// ReadID session model (the SDK is not served): the access control protocol a chip read uses.
package nl.galtatia.mrtd.model;

public enum AccessControlType {
    UNKNOWN,
    NONE,
    BAC,
    PACE
}
