package app.core;

import com.webtrekk.webtrekksdk.TrackingParameter;

/**
 * Builds the Webtrekk parameters of a page view or an event
 * (com.brarerix.mobile.module.webtrekk.ParameterFactory); TrackingParameterFactoryImpl is the app's.
 */
public interface ParameterFactory {
    TrackingParameter createForPage(String pageName);

    TrackingParameter createForEvent(String eventName, String pageName);

    TrackingParameter createForEvent(String eventName);
}
