package app.core;

import java.util.List;

/** PIS backend list of the accounts a payment may be made from (read by BasicAccountsResponseParser). */
public final class BasicAccountsResponse {
    public final List<BasicAccount> accounts;

    public BasicAccountsResponse(List<BasicAccount> accounts) {
        this.accounts = accounts;
    }
}
