/*
 * Fetches one DashboardPage for a URI; PageLoadTask passes null for the first page.
 */
package app.core;

public interface PageLoader
{

    DashboardPage loadPage( String uri ) throws ApiException;
}
