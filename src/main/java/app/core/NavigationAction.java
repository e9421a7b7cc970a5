package app.core;

/** Navigation requests a screen hands to its host through a NavigationDispatcher. */
public abstract class NavigationAction {
    private NavigationAction() {
    }

    /** Show the details of a transaction of a list; the repository holds the list it was picked from. */
    public static final class OpenDetails extends NavigationAction {
        public final TransactionDetailsFragment fragment;
        public final TransactionRepository repository;

        public OpenDetails(TransactionDetailsFragment fragment, TransactionRepository repository) {
            this.fragment = fragment;
            this.repository = repository;
        }
    }
}
