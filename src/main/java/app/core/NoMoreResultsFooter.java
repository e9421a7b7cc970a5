/*
 * Stateless singleton footer that the composer returns when transactions exist but no single next
 * link is present.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/search/internal/list/delegates/NoMoreResultsFooter;", "", "<init>", "()V", "transactions_release"}, d1 = "")
public final class NoMoreResultsFooter {
    public static final NoMoreResultsFooter INSTANCE = new NoMoreResultsFooter();

    private NoMoreResultsFooter() {
    }
}
