package app.core;

/**
 * Presenter of the onboarding's place-of-birth step: shows the place of birth the profile holds, and
 * on confirmation stores the new one through the interactor and tells the flow (ProcessCallback).
 */
public final class PlaceOfBirthPresenter implements PlaceOfBirthContract.Presenter {
    private final StoreCustomerDataInteractor interactor;
    private final PlaceOfBirthContract.ProcessCallback delegate;
    private final UserProfile profile;
    private final PlaceOfBirthContract.View view;

    public PlaceOfBirthPresenter(StoreCustomerDataInteractor interactor, PlaceOfBirthContract.ProcessCallback delegate,
            UserProfile profile, PlaceOfBirthContract.View view) {
        this.interactor = interactor;
        this.delegate = delegate;
        this.profile = profile;
        this.view = view;
    }

    @Override
    public final void start() {
        String current = profile.profileInfo.details.birthPlace;
        view.showPlaceOfBirth(current == null ? "" : current);
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void onPlaceOfBirthConfirmed(String placeOfBirth) {
        interactor.storePlaceOfBirth(profile, placeOfBirth);
        delegate.onPlaceOfBirthStored(profile);
    }
}
