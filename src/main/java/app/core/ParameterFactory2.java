/*
 * Creates tracking parameters for a page name, and maps a product identifier to the form name sent
 * with tracking.
 */
package app.core;

import com.webtrekk.webtrekksdk.TrackingParameter;

public interface ParameterFactory2 {

    TrackingParameter createParameter(String pageName);

    String toFormName(String product);
}
