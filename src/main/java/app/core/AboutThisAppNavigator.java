package app.core;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

/**
 * Navigation of the "about this app" screen (AboutThisAppActivity): the request to show the open
 * source licenses, consumed once by the activity.
 */
public final class AboutThisAppNavigator {
    public final MutableLiveData<Consumable<Unit>> showLicenses = new MutableLiveData<>();

    public final void showLicenses() {
        showLicenses.setValue(new Consumable<>(Unit.INSTANCE));
    }
}
