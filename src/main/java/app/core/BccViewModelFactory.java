package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Creates the screen's BccViewModel over the given check service. */
public final class BccViewModelFactory implements ViewModelProvider.Factory {
    private final BccCheckService bccService;

    public BccViewModelFactory(BccCheckService bccService) {
        this.bccService = bccService;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new BccViewModel(bccService);
    }
}
