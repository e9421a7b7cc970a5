package app.core;

import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the change-personal-details screen (missing from the first commit): it drives the
 * PersonalDetailsView from the repository (load) and reports to analytics.
 */
public final class ChangePersonalDetailsPresenter {
    public final PersonalDetailsView view;
    public final PersonalDetailsRepository repository;
    public final Analytics analytics;

    public ChangePersonalDetailsPresenter(PersonalDetailsView view, PersonalDetailsRepository repository, Analytics analytics) {
        this.view = view;
        this.repository = repository;
        this.analytics = analytics;
    }

    /** Shows the loading state, then the personal details or the error their load ends with. */
    @SuppressWarnings("unchecked")
    public final void load() {
        view._state.setValue(new ChangePersonalDetailsState.Loading());
        Schedulers.io().scheduleDirect(() -> {
            ChangePersonalInfoResult<PersonalInfo> result = repository.service.getPersonalInfo();
            view._state.postValue(result instanceof ChangePersonalInfoResult.Success
                    ? new ChangePersonalDetailsState.Data(((ChangePersonalInfoResult.Success<PersonalInfo>) result).value)
                    : new ChangePersonalDetailsState.Error(((ChangePersonalInfoResult.Failure<PersonalInfo>) result).exception));
        });
    }
}
