package app.core;

import com.webtrekk.webtrekksdk.TrackingParameter;

import java.util.List;

/**
 * Builds the Webtrekk parameters of one elements-on-page report (AnalyticsEopModule provides it).
 * The class is missing from the first commit.
 */
public interface ElementsOnPageParameterFactory {
    TrackingParameter createParameter(String pageName, String elementType, List<Element> elements);
}
