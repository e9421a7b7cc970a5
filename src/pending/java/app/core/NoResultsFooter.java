package app.core;

@Metadata(c = {1, 4, 0}, d = {"Loneapp/search/internal/list/delegates/NoResultsFooter;", "", "<init>", "()V", "transactions_release"}, e = "")
public final class NoResultsFooter {
    public static final NoResultsFooter INSTANCE = new NoResultsFooter();

    private NoResultsFooter() {
    }
}
