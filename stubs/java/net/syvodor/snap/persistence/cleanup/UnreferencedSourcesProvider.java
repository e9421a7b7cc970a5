// Stand-in for the document-scanning SDK's source of unreferenced page files
// (net.syvodor.snap.persistence.cleanup), which no registry serves: the cleaner asks it which page
// folders exist so it can drop those no document refers to.
package net.syvodor.snap.persistence.cleanup;

import net.syvodor.snap.persistence.PageStoreStrategy;

public class UnreferencedSourcesProvider {
    private final PageStoreStrategy pageStoreStrategy;

    public UnreferencedSourcesProvider(PageStoreStrategy pageStoreStrategy) {
        this.pageStoreStrategy = pageStoreStrategy;
    }

    public PageStoreStrategy getPageStoreStrategy() {
        return pageStoreStrategy;
    }
}
