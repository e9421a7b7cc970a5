package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

/**
 * State of the profile screen (orig. profile details model): the user summary shown in the menu,
 * and the destination a menu tap navigates to, posted as a one-shot event.
 */
public final class DetailsModel2 {
    public final FragmentActivity activity;
    public final MutableLiveData<UserSummary> summary = new MutableLiveData<>();
    public final MutableLiveData<Consumable<ProfileDestination>> navigation = new MutableLiveData<>();

    public DetailsModel2(FragmentActivity activity) {
        this.activity = activity;
    }

    public enum ProfileDestination {
        MESSAGES,
        SETTINGS,
        PERSONAL_DETAILS,
        ADDRESS_BOOK,
        ABOUT,
        LOGOUT
    }
}
