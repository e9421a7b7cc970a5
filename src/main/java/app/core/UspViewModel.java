package app.core;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

/**
 * View model of the pricing introduction (UspFragment): shows the price of the account from the
 * pricing data the init screen handed on, and turns the buttons' events (OnboardingListener) into
 * the view state's signals. Continuing marks the introduction as shown, so the onboarding pipeline
 * (UspIntroRule) moves past it.
 */
public final class UspViewModel extends ViewModel {

    public final OnboardingViewState view = new OnboardingViewState();
    public final OnboardingListener presenter = new OnboardingListener();
    private final UserProfile profile;

    private final Observer<Object> confirmObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object ignored) {
            profile.onboarding.uspShown = true;
            view.stateData.setValue(Boolean.TRUE);
        }
    };

    private final Observer<Object> detailsObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object ignored) {
            view.toastData.setValue(Boolean.TRUE);
        }
    };

    UspViewModel(OnboardingPricingData pricing, UserProfile profile) {
        this.profile = profile;
        view.state.setValue(modelOf(pricing));
        presenter.navigation.confirm.observeForever(confirmObserver);
        presenter.navigation.editDetails.observeForever(detailsObserver);
    }

    /** The price text as title; the format and the date it applies from as details, if given. */
    static OnboardingModel modelOf(OnboardingPricingData pricing) {
        if (pricing == null) {
            return new OnboardingModel(null, null);
        }
        ContactDetails details = TextUtils.isEmpty(pricing.format) ? null : new ContactDetails(pricing.format, pricing.isoDate);
        return new OnboardingModel(pricing.dateString, details);
    }

    @Override
    protected void onCleared() {
        presenter.navigation.confirm.removeObserver(confirmObserver);
        presenter.navigation.editDetails.removeObserver(detailsObserver);
        super.onCleared();
    }
}
