package app.core;

import java.util.List;

/** The grant info of a third-party granting flow (grants/{id}/info): which accounts may be shared and how. */
public final class Info {
    public final AccountSelection accountSelection;

    public Info(AccountSelection accountSelection) {
        this.accountSelection = accountSelection;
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
