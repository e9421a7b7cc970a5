package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * View state of the pricing introduction (USP screen): the model the binding shows, and two
 * one-shot signals UspFragment observes, stateData to go on to the next onboarding step and
 * toastData to open the information link.
 */
public final class OnboardingViewState {

    public final MutableLiveData<OnboardingModel> state = new MutableLiveData<>();
    public final MutableLiveData<Object> stateData = new MutableLiveData<>();
    public final MutableLiveData<Object> toastData = new MutableLiveData<>();
}
