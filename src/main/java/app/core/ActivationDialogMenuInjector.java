package app.core;

import android.widget.LinearLayout;

/**
 * Adds the app-activation menu's extra entries to its entries list, as ProfileEntryInjector
 * does for the profile screen (provided by ActivationDialogMenuInjectorModule).
 */
public interface ActivationDialogMenuInjector {
    void inject(LinearLayout menuEntries);
}
