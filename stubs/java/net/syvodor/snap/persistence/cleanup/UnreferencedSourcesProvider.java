// Stand-in for the document-scanning SDK's source of unreferenced page files
// (net.syvodor.snap.persistence.cleanup), which no registry serves: built on the page store and
// handed to the SDK's Cleaner, which (a stand-in too) asks it nothing.
package net.syvodor.snap.persistence.cleanup;

import net.syvodor.snap.persistence.PageStoreStrategy;

public class UnreferencedSourcesProvider {
    private final PageStoreStrategy pageStoreStrategy;

    public UnreferencedSourcesProvider(PageStoreStrategy pageStoreStrategy) {
        this.pageStoreStrategy = pageStoreStrategy;
    }
}
