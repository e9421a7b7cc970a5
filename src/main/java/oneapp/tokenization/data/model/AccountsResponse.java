package oneapp.tokenization.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

/** Accounts the user may tokenize a card for, under "accounts" (read by AccountsResponseJsonAdapter). */
@JsonClass(generateAdapter = true)
public final class AccountsResponse {
    public final List<Account> accounts;

    public AccountsResponse(@Json(name = "accounts") List<Account> accounts) {
        this.accounts = accounts;
    }
}
