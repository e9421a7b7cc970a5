// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves; written from
// its callers in the tree. Makes the scanner's pages: a page's images are stored where
// PageStoreStrategy puts them, decoded previews are kept in the shared bitmap cache.
package net.syvodor.snap.persistence;

import net.syvodor.snap.util.bitmap.BitmapLruCache;

public class PageFactory {
    private final BitmapLruCache bitmapCache;
    private final PageStoreStrategy pageStoreStrategy;

    public PageFactory(BitmapLruCache bitmapCache, PageStoreStrategy pageStoreStrategy) {
        this.bitmapCache = bitmapCache;
        this.pageStoreStrategy = pageStoreStrategy;
    }
}
