package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * View state of the inbox's message detail pager (ListWithCountBinding on inbox__fragment_detail_pager):
 * the ids of the messages it pages through (one DetailPageFragment each) and the page shown.
 */
public final class MessagePagerViewModel {
    /** The message ids, in list order. */
    public final ObservableValue<java.util.List<String>> messages = new ObservableValue<>();
    /** The position of the message shown (-1: none chosen yet). */
    public final MutableLiveData<Integer> selectedPage = new MutableLiveData<>();
}
