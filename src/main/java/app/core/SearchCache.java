package app.core;

import java.util.List;

/**
 * Elements-on-page tracking (com.brarerix.mobile.module.analyticsextras.elementsonpage.ElementsOnPage):
 * reports which elements of one type a page showed. The class is missing from the first commit.
 */
public interface SearchCache {
    void trackElements(String pageName, String elementType, List<Element> elements);
}
