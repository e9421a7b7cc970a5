package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function1;

/**
 * oneapp.inbox.internal.feature.list.MessageListViewModel: keeps the inbox list's view state and
 * presenter across configuration changes; the presenter's subscriptions end with the view model.
 */
public final class MessageListViewModel extends ViewModel {
    public final MessageListViewState viewState = new MessageListViewState();
    public final MessageListPresenter presenter;

    public MessageListViewModel(InboxInternalInjector injector) {
        this.presenter = new MessageListPresenter(viewState, injector.repository, injector.analytics,
                injector.accessibilityAnnouncer, injector.configuration.undoDeleteEnabled);
    }

    /** Deletes the message as the list does; from the detail screen the deletable check is skipped. */
    public final void markToDelete(InboxMessage message, boolean isDeletedFromDetail) {
        presenter.onDeleteMessage(message, isDeletedFromDetail);
    }

    @Override
    protected void onCleared() {
        presenter.clear();
    }

    /**
     * The override gets the list's own factory and returns the factory to use (null: the
     * fragment's default factory); it returns the list's own factory.
     */
    public static final class FactoryProvider {
        public static final Companion Companion = new Companion();
        private static final Function1<ViewModelProvider.Factory, ViewModelProvider.Factory> factoryOverride = factory -> factory;

        private FactoryProvider() {
        }

        public static Function1<ViewModelProvider.Factory, ViewModelProvider.Factory> getFactoryOverride() {
            return factoryOverride;
        }

        public static final class Companion {
            private Companion() {
            }
        }
    }
}
