package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * What an orchestrator information screen shows (DetailScreenBinding): toolbar title, title,
 * subtitle, footer note, and whether it is loading.
 */
public final class DetailUiState {

    public final MutableLiveData<String> toolbarTitle = new MutableLiveData<>();

    public final MutableLiveData<String> title = new MutableLiveData<>();

    public final MutableLiveData<String> subtitle = new MutableLiveData<>();

    public final MutableLiveData<String> footer = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
}
