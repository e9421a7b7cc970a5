package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * The abort-iDEAL screen's state, posted by AbortIdealRepository (from its worker) and observed by
 * AbortIdealOrderActivity.
 */
public final class AbortIdealStateHolder {
    public final MutableLiveData<AbortIdealViewState> state = new MutableLiveData<>();
}
