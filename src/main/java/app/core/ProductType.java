package app.core;

/** The kind of product an item stands for: a payment account (IBAN), business account, credit card, insurance, profile, or other. */
public enum ProductType {
    IBAN,
    COMMCOMMS,
    CREDITCARD,
    INSURANCE,
    DEFAULT,
    PROFILE
}
