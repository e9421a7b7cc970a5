package app.core;

import java.util.List;

/**
 * Elements-on-page tracking through Webtrekk: builds the parameters of the report and sends them.
 * The class is missing from the first commit.
 */
public final class WebtrekkElementsOnPage implements SearchCache {
    private final AnalyticsService core;
    private final ElementsOnPageParameterFactory factory;

    public WebtrekkElementsOnPage(AnalyticsService core, ElementsOnPageParameterFactory factory) {
        this.core = core;
        this.factory = factory;
    }

    @Override
    public void trackElements(String pageName, String elementType, List<Element> elements) {
        core.track(factory.createParameter(pageName, elementType, elements));
    }
}
