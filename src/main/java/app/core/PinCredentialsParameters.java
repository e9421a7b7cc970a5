package app.core;

/** What a PIN login's SRP step needs besides the server's values: the PIN, the profile id and the PIN padding. */
public final class PinCredentialsParameters {
    final AsciiBuffer pin;
    final String profileId;
    final PinPadding padding;

    public PinCredentialsParameters(AsciiBuffer pin, String profileId, PinPadding padding) {
        this.pin = pin;
        this.profileId = profileId;
        this.padding = padding;
    }
}
