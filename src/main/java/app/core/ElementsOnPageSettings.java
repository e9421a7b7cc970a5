package app.core;

import java.util.List;

/**
 * The elements-on-page tracking used while analytics is off for the login session: it reports
 * nothing (AnalyticsEopModule hands it to SessionBasedElementsOnPage). The class is missing from
 * the first commit.
 */
public final class ElementsOnPageSettings implements SearchCache {
    @Override
    public void trackElements(String pageName, String elementType, List<Element> elements) {
    }
}
