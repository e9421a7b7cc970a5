package app.core;

/**
 * oneapp.nl.enrollment.registration.backend.model.SetPinRequest: JSON body that registers the PIN
 * verifier (and its salt) for a mobile means.
 */
public final class SetPinRequest {
    public final String verifier;
    public final String salt;

    public SetPinRequest(String verifier, String salt) {
        this.verifier = verifier;
        this.salt = salt;
    }
}
