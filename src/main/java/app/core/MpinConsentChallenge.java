package app.core;

/**
 * A consent challenge signed with the mobile PIN (method NL_MPIN). Basket approval sets the
 * canonical order of the basket on it before signing.
 */
public class MpinConsentChallenge extends ConsentChallenge {
    public static final String METHOD = "NL_MPIN";

    public String canonicalOrder;
}
