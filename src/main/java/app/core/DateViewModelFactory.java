package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the date sheet's DateViewModel, starting from the range applied in the filter now. */
public final class DateViewModelFactory implements ViewModelProvider.Factory {
    private final DateRange initialRange;

    public DateViewModelFactory(DateRange initialRange) {
        this.initialRange = initialRange;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new DateViewModel(initialRange);
    }
}
