/*
 * Wraps a WebView and a Labeled value so NativeBridge's static evaluation routine can be deferred
 * and run later as a Runnable.
 */
package com.jallelor.sdk;

import android.webkit.WebView;

import com.jallelor.sdk.bridge.Labeled;

final class EvaluateRunnable implements Runnable {
    private final WebView webView;

    private final Labeled labeled;

    EvaluateRunnable(WebView webView, Labeled labeled) {
        this.webView = webView;
        this.labeled = labeled;
    }

    @Override
    public final void run() {
        NativeBridge._lambda$evaluateJavascript$0(this.webView, this.labeled);
    }
}
