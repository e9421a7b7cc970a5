package com.brarerix.mobile.profile.appactivation.di;

import app.core.ActivationDialogMenuInjector;

/**
 * Provides the app-activation menu's entry injector. Like the profile's EntryInjector, this
 * build adds no entries of its own.
 */
public final class ActivationDialogMenuInjectorModule {
    public static ActivationDialogMenuInjector provideEntryInjector() {
        return menuEntries -> {
        };
    }
}
