// Stand-in for the document-scanning SDK's storage cleaner (net.syvodor.snap.persistence.cleanup),
// which no registry serves. The SDK removes page files no document refers to any more; the app
// only hands it to the document processor, so the stand-in has no members.
package net.syvodor.snap.persistence.cleanup;

public class Cleaner {
    private UnreferencedSourcesProvider unreferencedSources;
    private net.syvodor.snap.persistence.PageStoreStrategy pageStoreStrategy;
    private net.syvodor.snap.persistence.DocumentStoreStrategy documentStoreStrategy;
    private Object pageSetSource;

    public Cleaner() {
    }

    /** The SDK's component builds it from what it needs to find and drop unreferenced pages. */
    public Cleaner(UnreferencedSourcesProvider unreferencedSources,
                   net.syvodor.snap.persistence.PageStoreStrategy pageStoreStrategy,
                   net.syvodor.snap.persistence.DocumentStoreStrategy documentStoreStrategy,
                   Object pageSetSource) {
        this.unreferencedSources = unreferencedSources;
        this.pageStoreStrategy = pageStoreStrategy;
        this.documentStoreStrategy = documentStoreStrategy;
        this.pageSetSource = pageSetSource;
    }
}
