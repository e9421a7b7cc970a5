package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * State of the profile screen shown before login: the section a tap navigates to is posted on
 * navigation as a one-shot event.
 */
public final class ProfileBeforeLoginData {
    public final MutableLiveData<Consumable<Section>> navigation = new MutableLiveData<>();

    public enum Section {
        ABOUT
    }
}
