package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the orchestrator's change-name screen (InputFormBinding, DocumentPickerBaseBinding):
 * its presenter, the name being edited, and the screen's events.
 */
public final class ChangeNameViewModel extends ViewModel {

    public final FormPresenter presenter;

    /** The name being edited; set by the screen before the first submit. */
    public UpdatedName updatedName;

    public final MutableLiveData<FormEvent> events = new MutableLiveData<>();

    public ChangeNameViewModel(FormPresenter presenter) {
        this.presenter = presenter;
    }
}
