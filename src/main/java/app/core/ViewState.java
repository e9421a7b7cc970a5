package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * State of the iDIN screens, shared by its fragments, navigation and presenter
 * (orig. com.brarerix.mobile.module.idin.ViewState; one per IDinComponent). The screens observe
 * its live data.
 */
public final class ViewState {
    /** String resource of the screen's title. */
    public final MutableLiveData<Integer> title = new MutableLiveData<>();

    /** Theme attribute of the toolbar's navigation icon. */
    public final MutableLiveData<Integer> navigationIcon = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /** The screen of the flow being shown (IDinNavigation observes it). */
    public final MutableLiveData<IdinScreen> screen = new MutableLiveData<>();

    /** The value being edited on the edit-value screen, and its label. */
    public final MutableLiveData<String> editValue = new MutableLiveData<>();

    public final MutableLiveData<String> editLabel = new MutableLiveData<>();

    public final MutableLiveData<Boolean> editSubmitted = new MutableLiveData<>();

    /** The optional field being edited on the edit-value screen (an iDIN CheckableItemState). */
    public final MutableLiveData<Object> editItem = new MutableLiveData<>();

    /** The result shown on the age verification screen (an iDIN IdinResult: the rows of the list). */
    public final MutableLiveData<Object> data = new MutableLiveData<>();
}
