// ReadID session model (the SDK is not served): how a VIZ image was captured.
package nl.galtatia.mrtd.model;

public enum CaptureMode {
    AUTOMATIC,
    MANUAL
}
