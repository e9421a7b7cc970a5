package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Navigation of the device activation flow (Kotlin name: oneapp.nl.enrollment.activation Navigation):
 * the steps the presenter posts, each followed once by ActivationFragment. Named apart from the
 * app's Navigation, which stands under that name in the same package.
 */
public final class ActivationNavigation {
    public final MutableLiveData<Consumable<ActivationStep>> steps = new MutableLiveData<>();
}
