/*
 * Supplies the collection of page sets that is available to its caller.
 */
package app.core;

import java.util.Collection;

public interface PageSetSource {

    Collection<PageSet> getPageSets();

}
