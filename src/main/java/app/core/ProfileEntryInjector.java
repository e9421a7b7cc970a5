package app.core;

import android.widget.LinearLayout;

/**
 * Adds the profile screen's extra entries to its entries list (orig. com.brarerix.mobile.profile.ProfileEntryInjector).
 */
public interface ProfileEntryInjector {
    void inject(LinearLayout profileEntriesList);
}
