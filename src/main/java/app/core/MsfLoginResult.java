package app.core;

/**
 * How logging in the third-party (TPA) client before login ended (TpaLoginResultMapper.msfLogin).
 */
public enum MsfLoginResult {
    SUCCESSFUL,
    NO_CONNECTION,
    OTHER_ERROR
}
