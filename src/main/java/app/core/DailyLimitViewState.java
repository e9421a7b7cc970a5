package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * What the daily-limit screens observe: the DailyState DailyLimitPresenter posts (Loading, the
 * loaded limits, a changed/authorized limit or an error). The screens observe {@link #state};
 * the Kotlin presenter reaches the same LiveData as {@code dailyState}.
 */
public final class DailyLimitViewState {
    public final MutableLiveData<DailyState> state = new MutableLiveData<>();

    public final MutableLiveData<DailyState> getDailyState() {
        return state;
    }
}
