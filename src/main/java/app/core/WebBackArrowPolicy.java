/*
 * Picks the toolbar navigation icon: ARROW while the host's Cordova web view exists and has back
 * history, otherwise whatever the parent controller reports.
 */
package app.core;

import android.webkit.WebView;

public final class WebBackArrowPolicy extends ToolbarNavigationController {
    private final CordovaHostActivity host;

    public WebBackArrowPolicy(CordovaHostActivity cordovaHostActivity, BadgeToolbar badgeToolbar) {
        super(cordovaHostActivity, badgeToolbar);
        this.host = cordovaHostActivity;
    }

    @Override
    public final NavIcon getState() {
        WebView webView = this.host.cordovaFragment.getSystemWebView();
        return (webView == null || !webView.canGoBack()) ? super.getState() : NavIcon.ARROW;
    }
}
