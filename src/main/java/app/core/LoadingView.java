package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Base of the SSO login view states (SingleProfileLoginView): whether a login call is running. The
 * profile bindings show their progress bar and disable the continue button while it is true.
 */
public class LoadingView {
    public final LiveData<Boolean> loading;
    final MutableLiveData<Boolean> mutableLoading;

    public LoadingView() {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>(false);
        this.mutableLoading = liveData;
        this.loading = liveData;
    }
}
