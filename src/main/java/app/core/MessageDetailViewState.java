package app.core;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

/**
 * What the inbox message detail screen shows and the one-shot events it hands to its host: the
 * loading state, the conversation's message count, a clicked link, a message to remove from the
 * list, a request to go back to the list, a deep-linked message that was removed, and failures.
 */
public final class MessageDetailViewState extends ScreenModel {
    public final MutableLiveData<MessageDetailState> state = new MutableLiveData<>();
    public final MutableLiveData<Integer> messageCount = new MutableLiveData<>();
    public final MutableLiveData<Consumable<String>> linkClicked = new MutableLiveData<>();
    public final MutableLiveData<Consumable<InboxMessage>> markToDelete = new MutableLiveData<>();
    public final MutableLiveData<Consumable<Unit>> navigateBack = new MutableLiveData<>();
    public final MutableLiveData<Consumable<String>> deepLinkRemoved = new MutableLiveData<>();
    public final MutableLiveData<BaseException> exception = new MutableLiveData<>();
}
