/*
 * A PageSetSource that always reports no page sets by returning the shared immutable empty list.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;

public final class EmptyPageSetSource implements PageSetSource {

    @Override
    public final Collection<PageSet> getPageSets() {
        return Collections.emptyList();
    }

}
