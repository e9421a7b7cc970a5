package app.core;

import androidx.lifecycle.ViewModel;

/**
 * View model of the change-personal-details screen (missing from the first commit): keeps the
 * view and its presenter across configuration changes.
 */
public final class PersonalDetailsItems extends ViewModel {
    public final PersonalDetailsView view;
    public final ChangePersonalDetailsPresenter presenter;

    public PersonalDetailsItems(PersonalDetailsView view, ChangePersonalDetailsPresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }
}
