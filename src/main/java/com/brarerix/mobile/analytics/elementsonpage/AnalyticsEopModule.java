/*
 * Wires elements-on-page analytics the same way campaign tracking is wired. A Webtrekk
 * elements-on-page tracker built from the analytics service and parameter factory is wrapped in a
 * session-based one with new settings, the shared session holder and the initializer. The second
 * method's factory feeds the first.
 */
package com.brarerix.mobile.analytics.elementsonpage;

import android.content.res.Resources;

import javax.inject.Singleton;

import app.core.AnalyticsService;
import app.core.DefaultElementsOnPageParameterFactory;
import app.core.ElementsOnPageParameterFactory;
import app.core.ElementsOnPageSettings;
import app.core.PageParameterFactory;
import app.core.SearchCache;
import app.core.SessionBasedElementsOnPage;
import app.core.SessionStateHolder;
import app.core.WebtrekkElementsOnPage;
import app.core.WebtrekkInitializer;

public final class AnalyticsEopModule {
    @Singleton
    public final SearchCache provideElementsOnPage(AnalyticsService analyticsService, ElementsOnPageParameterFactory eopFactory, WebtrekkInitializer webtrekkInitializer) {
        WebtrekkElementsOnPage webtrekkElementsOnPage = new WebtrekkElementsOnPage(analyticsService, eopFactory);
        ElementsOnPageSettings settings = new ElementsOnPageSettings();
        // Creates the shared session holder on first use so the wrapper always receives an
        // instance.
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        SessionStateHolder sessionManager = SessionStateHolder.instance;
        return new SessionBasedElementsOnPage(webtrekkElementsOnPage, settings, sessionManager, webtrekkInitializer);
    }

    @Singleton
    public final ElementsOnPageParameterFactory provideElementsOnPageParameterFactory(PageParameterFactory pageParameterFactory, Resources resources) {
        return new DefaultElementsOnPageParameterFactory(pageParameterFactory, resources);
    }
}
