package app.core;

/**
 * Sets how readily the auto-snap takes a picture (AutoSnapSensitivity).
 */
public interface SensitivityControl {
    void setSensitivity(float sensitivity);
}
