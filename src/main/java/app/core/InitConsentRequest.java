package app.core;

import java.util.List;

/** Body of grants/{id}/init: the user's language and the selected accounts (Gson). */
public final class InitConsentRequest {
    public final String language;
    public final List<AccountRequest> accounts;

    public InitConsentRequest(String language, List<AccountRequest> accounts) {
        this.language = language;
        this.accounts = accounts;
    }
}
