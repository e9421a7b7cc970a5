// ReadID session model (the SDK is not served): the kind of session; a LIGHT session reads the
// chip without the verification result being shown.
package nl.galtatia.mrtd.model;

public enum SessionType {
    STANDARD,
    LIGHT
}
