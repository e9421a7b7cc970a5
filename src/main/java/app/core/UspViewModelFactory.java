package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the UspViewModel of UspFragment from the pricing data and the fragment's component. */
public final class UspViewModelFactory implements ViewModelProvider.Factory {

    private final OnboardingPricingData pricing;
    private final UspComponent component;

    public UspViewModelFactory(OnboardingPricingData pricing, UspComponent component) {
        this.pricing = pricing;
        this.component = component;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(UspViewModel.class)) {
            throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
        }
        return (T) new UspViewModel(pricing, component.getProfile());
    }
}
