package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * The typed values of the enrollment identification address form (IdentificationFormBinding),
 * two-way bound to its four inputs; the last two inputs show only with extraFieldsVisible.
 */
public final class AddressViewModel {

    public final MutableLiveData<String> firstName = new MutableLiveData<>("");

    public final MutableLiveData<String> lastName = new MutableLiveData<>("");

    public final MutableLiveData<String> email = new MutableLiveData<>("");

    public final MutableLiveData<String> phone = new MutableLiveData<>("");

    public final boolean extraFieldsVisible;

    public AddressViewModel(boolean extraFieldsVisible) {
        this.extraFieldsVisible = extraFieldsVisible;
    }
}
