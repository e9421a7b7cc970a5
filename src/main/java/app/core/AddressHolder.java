package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the address type the user chose on the find-address screen (home or postal address form);
 * the form bindings switch it when their form is picked.
 */
public class AddressHolder {

    public final MutableLiveData<AddressFormViewModel.AddressType> addressType =
            new MutableLiveData<>(AddressFormViewModel.AddressType.HOME);

    public final void setAddressType(AddressFormViewModel.AddressType type) {
        addressType.setValue(type);
    }
}
