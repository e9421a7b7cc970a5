package app.core;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * View state of the SSO multi-profile select screen (LoginProfileBinding's viewModel): whether a
 * login call is running and the profiles to choose from.
 */
public final class ProfileSelectViewModel {
    public final LiveData<Boolean> isLoading;
    public final LiveData<List<Profile2>> profiles;

    public ProfileSelectViewModel(LiveData<Boolean> isLoading, LiveData<List<Profile2>> profiles) {
        this.isLoading = isLoading;
        this.profiles = profiles;
    }
}
