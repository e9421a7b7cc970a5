/*
 * Builds a WebViewNavigation for the Cordova host by looking up the BadgeToolbar view in the host
 * activity's layout.
 */
package app.core;

import android.app.Activity;
import com.brarerix.mobile.R;

/**
 * Creates the WebView-aware toolbar navigation for [CordovaHostActivity] once its toolbar view exists.
 */
public final class ToolbarNavigationFactory extends ActivityComponentImpl {

  private final CordovaHostActivity host;

  public ToolbarNavigationFactory(CordovaHostActivity host) {
    super(host);
    this.host = host;
  }

  @Override public final ScanStateHolder createContent() {
    BadgeToolbar toolbarView = (BadgeToolbar) ((Activity) host).findViewById(R.id.toolbarInstance);

    // A null result tells the caller that no navigation can be made yet, as when the toolbar view
    // is not in the layout.
    if (toolbarView == null) {
      return null;
    }
    return new WebViewNavigation(host, toolbarView);
  }
}
