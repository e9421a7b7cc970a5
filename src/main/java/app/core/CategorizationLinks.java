package app.core;

/**
 * Web pages the spending categorisation screens link to (oneapp.categorization.CategorizationLinks).
 * Paths are relative: ProductShopLinkVerifier puts them under the bank's web site (retail or business).
 */
public final class CategorizationLinks {
    /** Information about the consent the categorisation overview asks for (its info link). */
    public static final String CONSENT_INFO = "/banking/categorisation/consent-info";

    private CategorizationLinks() {
    }
}
