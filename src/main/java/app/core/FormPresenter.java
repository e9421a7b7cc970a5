package app.core;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

/**
 * Presenter of the orchestrator's change-name screen (InputFormBinding): the two fields (initials
 * and surname), whether each can be edited, their validators, and the outcome for the flow.
 */
public final class FormPresenter extends BaseObservable {

    public final MutableLiveData<String> code = new MutableLiveData<>("");

    public final MutableLiveData<String> name = new MutableLiveData<>("");

    public final MutableLiveData<Boolean> leftEnabled = new MutableLiveData<>(true);

    public final MutableLiveData<Boolean> rightEnabled = new MutableLiveData<>(true);

    public final StringLiveDataValidator leftValidator;

    public final StringLiveDataValidator rightValidator;

    /** Whether the validators got their rules (done on the first submit). */
    public boolean initialized;

    public final MutableLiveData<Consumable<Action>> events = new MutableLiveData<>();

    public FormPresenter(int maxLength) {
        this.leftValidator = new StringLiveDataValidator(code, maxLength);
        this.rightValidator = new StringLiveDataValidator(name, maxLength);
    }

    /** Shows the given name in the fields again (their validators re-run on the new values). */
    public final void updateName(UpdatedName updatedName) {
        code.setValue(updatedName.code.value);
        name.setValue(updatedName.name.value);
    }

    /** What the screen reports to the flow. */
    public abstract static class Action {
        private Action() {
        }

        /** The user confirmed a valid name. */
        public static final class NameUpdated extends Action {
            public final UpdatedName updatedName;

            public NameUpdated(UpdatedName updatedName) {
                this.updatedName = updatedName;
            }
        }
    }
}
