package app.core;

import java.util.List;

/** The grant info of a third-party granting flow (grants/{id}/info): which accounts may be shared and how. */
public final class Info {
    public final AccountSelection accountSelection;

    /** The OAuth scopes the third party asked for (from the request, not the info response). */
    public final java.util.List<String> scopes;

    public Info(AccountSelection accountSelection) {
        this(accountSelection, java.util.Collections.<String>emptyList());
    }

    public Info(AccountSelection accountSelection, java.util.List<String> scopes) {
        this.accountSelection = accountSelection;
        this.scopes = scopes;
    }

    /** The parsed grants/{id}/info body together with the requested scopes. */
    public static Info create(Info parsed, java.util.List<String> scopes) {
        return new Info(parsed.accountSelection, scopes);
    }

    public static final class AccountSelection {
        public final Configuration configuration;
        public final List<Account5> accounts;

        public AccountSelection(Configuration configuration, List<Account5> accounts) {
            this.configuration = configuration;
            this.accounts = accounts;
        }
    }

    public static final class Configuration {
        /** True when the user may share more than one account. */
        public final boolean allowsMultiple;

        public Configuration(boolean allowsMultiple) {
            this.allowsMultiple = allowsMultiple;
        }
    }
}
