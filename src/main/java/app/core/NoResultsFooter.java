/*
 * Stateless singleton footer that the composer returns when the response has no transactions and
 * no next link.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/search/internal/list/delegates/NoResultsFooter;", "", "<init>", "()V", "transactions_release"}, d1 = "")
public final class NoResultsFooter {
    public static final NoResultsFooter INSTANCE = new NoResultsFooter();

    private NoResultsFooter() {
    }
}
