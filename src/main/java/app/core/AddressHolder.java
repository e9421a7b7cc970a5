package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the address type the user chose on the find-address screen (home or postal address form);
 * the form bindings switch it when their form is picked.
 */
public class AddressHolder {

    public final MutableLiveData<AddressFormViewModel.AddressType> addressType =
            new MutableLiveData<>(AddressFormViewModel.AddressType.HOME);

    /** The form view model of the find-address screen (its fields and the "same address" switch). */
    public AddressFormViewModel formViewModel = new AddressFormViewModel();

    /** The user as it will be sent after "update" (the address filled in from the form). */
    public com.drabevik.identification.orchestrator.internal.backend.model.User updatedUser;

    /** Screen events for the fragment: EmptyEvent = up/back pressed in the toolbar. */
    public final MutableLiveData<Event> eventChannel = new MutableLiveData<>();

    public final void setAddressType(AddressFormViewModel.AddressType type) {
        addressType.setValue(type);
    }
}
