package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The enrollment registration PIN screen's view model, bound as {@code viewModel} in
 * PinPadBindingImpl, which observes {@link #viewState} (LiveData slot 0) and redraws the pad on
 * every new {@link PinViewState}. The screen starts idle.
 */
public final class RegistrationViewModel extends ViewModel {
    public final MutableLiveData<PinViewState> viewState = new MutableLiveData<>(PinViewState.IdleState.INSTANCE);
}
