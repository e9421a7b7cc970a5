package app.core;

import javax.crypto.Mac;

/**
 * The device key store side of biometrics login (AndroidMBiometricsClient): the biometrics-bound
 * key that the prompt unlocks and whose Mac turns the stored fingerprint data into a verifier.
 */
public interface BiometricsKeyStore {

    /** A Mac initialised with the biometrics key, created first when there is none yet. */
    Mac createMac();

    /** Whether the biometrics key exists and is still valid (not invalidated by a new enrolment). */
    boolean isAvailable();

    /** Deletes the biometrics key. */
    void removeKeys();
}
