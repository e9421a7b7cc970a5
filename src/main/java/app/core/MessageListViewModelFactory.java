package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the inbox list's MessageListViewModel from the inbox's shared injector. */
public final class MessageListViewModelFactory implements ViewModelProvider.Factory {
    private final InboxInternalInjector injector;

    public MessageListViewModelFactory(InboxInternalInjector injector) {
        this.injector = injector;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(MessageListViewModel.class)) {
            return (T) new MessageListViewModel(injector);
        }
        throw new IllegalArgumentException("Unknown view model class " + modelClass.getName());
    }
}
