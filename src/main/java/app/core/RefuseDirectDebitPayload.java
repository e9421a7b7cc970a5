package app.core;

/** The body of a refuse-direct-debit request: the account the debit is refused for. */
public final class RefuseDirectDebitPayload {
    public final String accountIban;

    public RefuseDirectDebitPayload(String accountIban) {
        this.accountIban = accountIban;
    }
}
