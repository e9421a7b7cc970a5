package app.core;

/**
 * The consent part of a CreateConsentResponse: the basket it is for and its reference.
 */
public final class ConsentData {
    public String basketId;
    public String reference;
}
