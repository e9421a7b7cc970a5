package app.core;

@Metadata(c = {1, 4, 0}, d = {"Loneapp/search/internal/list/delegates/LoadingFooter;", "", "<init>", "()V", "transactions_release"}, e = "")
public final class LoadingFooter {
    public static final LoadingFooter INSTANCE = new LoadingFooter();

    private LoadingFooter() {
    }
}
