package app.core;

/**
 * The consent basket the backend creates for the selected accounts (grants/{id}/init): the user approves
 * it in the consent flow, which the host opens with its id (ThirdPartyGrantingTriggers.displayConsentTrigger).
 */
public final class ConsentBasket {
    public final String id;

    public ConsentBasket(String id) {
        this.id = id;
    }
}
