package app.core;

/** Why the welcome flow books an appointment at the bank (instead of activating in the app). */
public enum AppointmentType {
    /** The user is not of legal age: a minor's account is opened at the bank. */
    OPEN_MINOR_ACCOUNT,
    /** The user has no Dutch passport: the account is opened at the bank, where the identity is checked. */
    OPEN_PERSONAL_ACCOUNT
}
