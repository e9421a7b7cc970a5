package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The screen states of the add-profile flow (AddProfileActivity renders each one): the flow starts
 * at the introduction, and the step results move it on to identification, registration,
 * activation, finalisation or an end state.
 */
public final class AddProfileNavigator {

    public final MutableLiveData<AddProfileViewState> stateEvents =
            new MutableLiveData<>(AddProfileViewState.Introduction.INSTANCE);

    public final LiveData<AddProfileViewState> viewStates = stateEvents;

    /** Moves the flow to the identification of the given profile. */
    public final void startIdentification(String profileId) {
        stateEvents.postValue(new AddProfileViewState.Identification(profileId));
    }

    // Hidden-string decoder that the first commit calls on this class; its body is not in the first commit.
    // Hidden strings are not decoded in this build (their data are emptied), so it yields "".
    public static String decode(char[] encoded, int factor) {
        return "";
    }
}
