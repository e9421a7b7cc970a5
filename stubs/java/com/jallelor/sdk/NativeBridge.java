// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk;

import android.webkit.WebView;

import com.jallelor.sdk.bridge.Labeled;

final class NativeBridge {
    private NativeBridge() {
    }

    static void _lambda$evaluateJavascript$0(WebView webView, Labeled labeled) {
        webView.evaluateJavascript(labeled.getLabel(), null);
    }
}
