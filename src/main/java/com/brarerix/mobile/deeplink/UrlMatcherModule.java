package com.brarerix.mobile.deeplink;

import android.content.res.Resources;

import app.core.NlUrlMatcher;
import app.core.UrlMatcher;
import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the application component that binds the address matcher. INGApplication
 * creates it with the app's resources, which the matcher reads its address patterns from.
 */
@Module
public final class UrlMatcherModule {
    private final Resources resources;

    public UrlMatcherModule(Resources resources) {
        this.resources = resources;
    }

    @Provides
    public final UrlMatcher provideUrlMatcher() {
        return new NlUrlMatcher(resources);
    }
}
