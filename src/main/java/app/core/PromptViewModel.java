package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the selfie success prompt (identification_face__fragment_selfie_success,
 * FaceScanBinding): the button confirms the selfie, the up arrow goes back. Both are posted to
 * actions once each for the flow that hosts the face mean.
 */
public final class PromptViewModel extends ViewModel {

    public final Actions actions = new Actions();

    /** The user's answers to the prompt. */
    public static final class Actions {
        public final MutableLiveData<Consumable<? extends IdentificationPolicy.Action>> events = new MutableLiveData<>();
    }
}
