/*
 * Holds a contour detector, a page store and Android resources, all supplied by constructor
 * injection and kept final for the life of the instance; it declares no methods of its own.
 */
package app.core;

import android.content.res.Resources;

import javax.inject.Inject;

import net.syvodor.snap.lib.detector.ContourDetector;
import net.syvodor.snap.persistence.PageStoreStrategy;

public final class ContourPageProcessor implements ComposerMarker {

    private final ContourDetector detector;
    private final PageStoreStrategy pageStore;
    private final Resources resources;

    @Inject
    public ContourPageProcessor(ContourDetector detector, PageStoreStrategy pageStore,
                                Resources resources) {
        this.detector = detector;
        this.pageStore = pageStore;
        this.resources = resources;
    }
}
