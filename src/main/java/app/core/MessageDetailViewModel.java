package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * oneapp.inbox.internal.feature.detail.MessageDetailViewModel: the opened message's view state
 * and presenter, kept across configuration changes. It looks the message up in the inbox's
 * messages (InboxRepository.fetchMessages, first list only): found, it is shown; not found, the
 * screen shows its error, and a deep-linked message is reported as removed.
 */
public final class MessageDetailViewModel extends ViewModel {
    public final MessageDetailViewState viewState = new MessageDetailViewState();
    public final MessageDetailPresenter presenter = new MessageDetailPresenter(viewState);
    /** Popups of the screen (see MessageDetailPopup); null: none. */
    public final MutableLiveData<MessageDetailPopup> popup = new MutableLiveData<>();
    public final MessageDetailViewModelParams params;
    private final Disposable loading;

    public MessageDetailViewModel(MessageDetailViewModelParams params) {
        this.params = params;
        viewState.state.setValue(MessageDetailState.Loading.INSTANCE);
        loading = params.inboxInternalInjector.repository.fetchMessages()
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMessage, this::showError);
    }

    private void showMessage(PagedList<InboxMessage> messages) {
        InboxMessage found = null;
        for (InboxMessage message : messages) {
            if (message != null && message.id.equals(params.messageId)) {
                found = message;
                break;
            }
        }
        if (found != null) {
            viewState.state.setValue(new MessageDetailState.Loaded(found));
            viewState.messageCount.setValue(1);
            // Opening a message can change the unread counter.
            params.inboxInternalInjector.messages.notifyCounterChanged();
        } else {
            viewState.state.setValue(MessageDetailState.Error.INSTANCE);
            if (params.loadFromDeepLink) {
                viewState.deepLinkRemoved.setValue(new Consumable<>(params.messageId));
            }
        }
    }

    private void showError(Throwable error) {
        presenter.onError(error instanceof BaseException ? (BaseException) error : new BaseException(error));
    }

    @Override
    protected void onCleared() {
        loading.dispose();
    }

    /** The factory that makes this view model for the params (never null here). */
    public static ViewModelProvider.Factory factory(MessageDetailViewModelParams params) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass.isAssignableFrom(MessageDetailViewModel.class)) {
                    return (T) new MessageDetailViewModel(params);
                }
                throw new IllegalArgumentException("Unknown view model class " + modelClass.getName());
            }
        };
    }
}
