package app.core;

@Metadata(c = {1, 4, 0}, d = {"Loneapp/search/internal/list/delegates/NoMoreResultsFooter;", "", "<init>", "()V", "transactions_release"}, e = "")
public final class NoMoreResultsFooter {
    public static final NoMoreResultsFooter INSTANCE = new NoMoreResultsFooter();

    private NoMoreResultsFooter() {
    }
}
