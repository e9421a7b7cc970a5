package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds a screen's view state as LiveData (com.brarerix.mvplivedata.ViewStateHolder): the view model
 * sets it, the screen observes viewState. Also the variable type of the TAN-by-SMS code screen's
 * binding (ActivationStepBinding.stateHolder), whose screen (TanSmsCodeDialog) is not in the tree.
 */
public class ViewStateHolder<T> {
    private final MutableLiveData<T> state = new MutableLiveData<>();
    public final LiveData<T> viewState = state;

    public final void setViewState(T value) {
        state.setValue(value);
    }
}
