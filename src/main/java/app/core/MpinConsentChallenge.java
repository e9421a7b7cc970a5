package app.core;

/**
 * A consent challenge signed with the mobile PIN (method NL_MPIN). Basket approval sets the
 * canonical order of the basket on it before signing.
 */
public class MpinConsentChallenge extends ConsentChallenge {
    public static final String METHOD = "NL_MPIN";

    public String canonicalOrder;

    /** The SRP-6a server variables the PIN signature is computed with: the salt s as hex ... */
    public String saltHex;
    /** ... and the server public value B (hex), as in a login (LoginRequest). */
    public String serverValue;
}
