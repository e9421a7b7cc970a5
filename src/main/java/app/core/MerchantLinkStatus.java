package app.core;

/**
 * Why an account cannot be tokenized for a merchant (the "notTokenizableReason" of a tokenization
 * account, read by AccountJsonAdapter): the account is already linked to the merchant, or its link
 * is still pending.
 */
public enum MerchantLinkStatus {
    MERCHANT_LINK_ACTIVE,
    MERCHANT_LINK_PENDING
}
