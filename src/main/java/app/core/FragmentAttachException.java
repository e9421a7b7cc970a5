package app.core;

/**
 * Thrown from a fragment's onAttach when the host activity does not implement the callback the
 * fragment needs (AuthorizePinChangeFragment, FingerprintAuthorizeFragment).
 */
public final class FragmentAttachException extends RuntimeException {
    public FragmentAttachException(String message) {
        super(message != null ? message : "The host activity does not implement the fragment's callback");
    }
}
