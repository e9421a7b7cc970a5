package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * State of the feedback survey flow screen (FeedbackFlowFragmentInjector): which page it shows,
 * the form first and the confirmation once the feedback was sent.
 */
public final class FeedbackFlowFragmentView {
    final MutableLiveData<FeedbackFlowListState> mutableState =
            new MutableLiveData<FeedbackFlowListState>(FeedbackFlowListState.FeedbackForm.INSTANCE);
    public final LiveData<FeedbackFlowListState> state = mutableState;
}
