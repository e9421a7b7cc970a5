package app.core;

/**
 * Presenter of the change-personal-details screen (missing from the first commit): it drives the
 * PersonalDetailsView from the repository and reports to analytics.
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
}
