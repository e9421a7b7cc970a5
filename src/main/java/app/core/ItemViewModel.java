package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * View model shared by the rows of the enrollment identification profile list
 * (enrollment_identification__profile_list_item_view, RadioItemBindingImpl): clicking a row makes
 * its profile the selected one.
 */
public final class ItemViewModel {

    public final Selection selection = new Selection();

    /** The profile chosen in the list (null while none is chosen). */
    public static final class Selection {
        public final MutableLiveData<Profile3> selectedProfile = new MutableLiveData<>();
    }
}
