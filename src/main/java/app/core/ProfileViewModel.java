package app.core;

import androidx.lifecycle.ViewModel;

/**
 * View model of the profile screen: keeps its state (details) and click handler (presenter)
 * across configuration changes.
 */
public final class ProfileViewModel extends ViewModel {
    public final DetailsModel2 details;
    public final ItemModel presenter;

    public ProfileViewModel(DetailsModel2 details, ItemModel presenter) {
        this.details = details;
        this.presenter = presenter;
    }
}
