package app.core;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What CategorizationFragment does when a page can't be shown inside the app
 * (DependencyGraphHolder.openWithSso): opens the same url in the browser.
 */
public final class ExternalLinkFallback implements Function0<Unit> {
    private final CategorizationFragment fragment;
    private final URL url;

    public ExternalLinkFallback(CategorizationFragment fragment, URL url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public Unit invoke() {
        CategorizationFragment.access$openInBrowser(fragment, url.toString());
        return Unit.INSTANCE;
    }
}
