/*
 * Toolbar navigation that picks its icon from the host Cordova WebView's history through
 * canGoBack, and otherwise uses the base controller's state.
 */
package app.core;

import android.webkit.WebView;

import com.brarerix.mobile.module.cordova.CordovaFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Uses the top back arrow if the WebView has a history to go back to.
 */
public final class WebViewNavigation extends ToolbarNavigationController {

  private final CordovaHostActivity fragment;

  public WebViewNavigation(CordovaHostActivity fragment, BadgeToolbar toolbar) {
    super(fragment, toolbar);
    this.fragment = fragment;
  }

  @Override
  public final NavIcon getState() {
    CordovaFragment cordovaFragment = this.fragment.cordovaFragment;
    // The host's cordovaFragment must be set before getState runs, or an uninitialized-property
    // exception is thrown.
    if (cordovaFragment == null) {
      Intrinsics.throwUninitializedPropertyAccessException("fragment");
    }
    WebView webView = cordovaFragment.getSystemWebView();
    // A null WebView also falls through to the base state.
    if (webView != null && webView.canGoBack()) {
      return NavIcon.ARROW;
    }
    return super.getState();
  }
}
