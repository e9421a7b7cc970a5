package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The iDEAL order form's state (oneapp.ideal.view.order): OrderFragment observes actionEvents (navigation, once
 * each) and stateEvents (e-mail field), the layout binding observes state (busy while submitting).
 */
public final class FormViewModel extends ViewModel {
    public final MutableLiveData<FieldState> state = new MutableLiveData<>(FieldState.Idle.INSTANCE);
    public final MutableLiveData<Consumable<OrderAction>> actionEvents = new MutableLiveData<>();
    public final MutableLiveData<OrderState> stateEvents = new MutableLiveData<>();
}
