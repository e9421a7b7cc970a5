/*
 * Exposes six per-activity dependencies through getters whose names differ from their return
 * types.
 */
package app.core;

public interface ActivityComponent {

    ResultBinder getElementsOnPageProvider();
    ScanStateHolder getToolbarController();
    ActionCallbacks getSessionManager();
    ReceiverRegistration getReceiverRegistration();
    LimitScreenDependencies getAnalyticsTracker();
    NavigationToggle getLoginSession();
}
