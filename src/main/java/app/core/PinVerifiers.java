package app.core;

// oneapp.nl.enrollment.registration.model.PinVerifiers: the SRP verifier made from the new PIN
// and the salt it was made with; the PIN itself never leaves the device.
public final class PinVerifiers {
    public final String verifier;
    public final String salt;

    public PinVerifiers(String verifier, String salt) {
        this.verifier = verifier;
        this.salt = salt;
    }
}
