package app.core;

/** One account of a BasicAccountsResponse; PaymentDetailsMapper.toAccountDetails makes an AccountDetails2 of it. */
public final class BasicAccount {
    public final String resourceId;
    public final String name;
    public final String iban;
    public final String currency;
    public final AccountLinks links;

    public BasicAccount(String resourceId, String name, String iban, String currency, AccountLinks links) {
        this.resourceId = resourceId;
        this.name = name;
        this.iban = iban;
        this.currency = currency;
        this.links = links;
    }
}
