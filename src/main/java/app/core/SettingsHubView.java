package app.core;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The settings hub as its presenter sees it: the screen state, starting as loading, and the screen
 * a tap navigates to, posted as a one-shot event for the fragment.
 */
public final class SettingsHubView {
    public final MutableStateFlow<StateWrapper> viewState =
            StateFlowKt.MutableStateFlow(new StateWrapper(true, SettingGroups.Loading.INSTANCE));
    public final MutableLiveData<Consumable<SettingsScreen>> navigation = new MutableLiveData<>();

    public final void navigateTo(SettingsScreen destination) {
        navigation.postValue(new Consumable<>(destination));
    }
}
