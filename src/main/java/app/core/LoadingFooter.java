/*
 * Stateless singleton that the footer composer returns as the list footer while more results are
 * loading.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/search/internal/list/delegates/LoadingFooter;", "", "<init>", "()V", "transactions_release"}, d1 = "")
public final class LoadingFooter {
    public static final LoadingFooter INSTANCE = new LoadingFooter();

    private LoadingFooter() {
    }
}
