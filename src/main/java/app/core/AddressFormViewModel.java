package app.core;

/**
 * The view model of one address form of the identification orchestrator's find-address screen
 * (bound by IdentityCheckBinding / ScreenBinding / EditFormBinding / AddressFormBindingImpl).
 */
public class AddressFormViewModel extends androidx.databinding.BaseObservable {

    /** Longest text an address field takes (the validators' max-length rule). */
    public static final int MAX_LENGTH = 35;

    // The five editable address fields; the form bindings write typed text back through update().
    public final EditableLiveData<String> streetValue = new EditableLiveData<>("");
    public final EditableLiveData<String> postalValue = new EditableLiveData<>("");
    public final EditableLiveData<String> cityValue = new EditableLiveData<>("");
    public final EditableLiveData<String> stateValue = new EditableLiveData<>("");
    public final EditableLiveData<String> countryValue = new EditableLiveData<>("");
    /** The clickable field on top of the form (switches to the postal address form when tapped). */
    public final androidx.lifecycle.MutableLiveData<String> footerText = new androidx.lifecycle.MutableLiveData<>("");

    public final androidx.lifecycle.MutableLiveData<Boolean> streetEnabled = new androidx.lifecycle.MutableLiveData<>(true);
    /** Whether the postal-code field can be edited. */
    public final androidx.lifecycle.MutableLiveData<Boolean> searchEnabled = new androidx.lifecycle.MutableLiveData<>(true);
    public final androidx.lifecycle.MutableLiveData<Boolean> cityEnabled = new androidx.lifecycle.MutableLiveData<>(true);
    public final androidx.lifecycle.MutableLiveData<Boolean> stateEnabled = new androidx.lifecycle.MutableLiveData<>(true);
    public final androidx.lifecycle.MutableLiveData<Boolean> countryEnabled = new androidx.lifecycle.MutableLiveData<>(true);
    public final androidx.lifecycle.MutableLiveData<Boolean> footerEnabledValue = new androidx.lifecycle.MutableLiveData<>(true);
    /** True hides the form's toolbar row. */
    public final androidx.lifecycle.MutableLiveData<Boolean> hiddenValue = new androidx.lifecycle.MutableLiveData<>(false);

    // Error messages of the fields (null while valid), by the input layout that shows them.
    public final StringLiveDataValidator emptyValidator = new StringLiveDataValidator(footerText, MAX_LENGTH);
    public final StringLiveDataValidator progressValidator = new StringLiveDataValidator(postalValue, MAX_LENGTH);
    public final StringLiveDataValidator listValidator = new StringLiveDataValidator(streetValue, MAX_LENGTH);
    public final StringLiveDataValidator detailValidator = new StringLiveDataValidator(stateValue, MAX_LENGTH);
    public final StringLiveDataValidator errorValidator = new StringLiveDataValidator(cityValue, MAX_LENGTH);
    public final StringLiveDataValidator statusValidator = new StringLiveDataValidator(countryValue, MAX_LENGTH);

    /** Whether the user's address on file is a postal address (the postal form is shown then). */
    public boolean isPostal;
    /** True when the postal address is the same as the home address. */
    public final androidx.lifecycle.MutableLiveData<Boolean> checkedState = new androidx.lifecycle.MutableLiveData<>(true);
    /** The "different postal address" switch: checked when the postal address is not the home address. */
    public final androidx.lifecycle.LiveData<Boolean> checkedLiveData = androidx.lifecycle.Transformations.map(checkedState,
            new androidx.arch.core.util.Function<Boolean, Boolean>() {
                @Override
                public Boolean apply(Boolean same) {
                    return same == null || !same;
                }
            });
    /** True when the address lookup found nothing: the error line and the manual home form show. */
    public final androidx.lifecycle.MutableLiveData<Boolean> toggleLiveData = new androidx.lifecycle.MutableLiveData<>(false);
    /** The user to send after "update" was pressed, with the address taken from the form. */
    public final androidx.lifecycle.MutableLiveData<com.drabevik.identification.orchestrator.internal.backend.model.User> userUpdates = new androidx.lifecycle.MutableLiveData<>();

    /** Every field's rules pass. */
    public final boolean isValid() {
        boolean valid = listValidator.isValid();
        valid &= progressValidator.isValid();
        valid &= errorValidator.isValid();
        valid &= detailValidator.isValid();
        valid &= statusValidator.isValid();
        return valid;
    }

    /** The form's address as one line: street, postal code and city, state, country. */
    public final String addressLine() {
        StringBuilder line = new StringBuilder();
        for (String part : new String[] { streetValue.getValue(), postalValue.getValue(), cityValue.getValue(), stateValue.getValue(), countryValue.getValue() }) {
            if (part == null || part.trim().isEmpty()) {
                continue;
            }
            if (line.length() > 0) {
                line.append(", ");
            }
            line.append(part.trim());
        }
        return line.toString();
    }

    /**
     * Copies the form's address into the user's address line and hands the user on (userUpdates)
     * when the form is valid; does nothing for a null user or an invalid form.
     */
    public final void updateUser(com.drabevik.identification.orchestrator.internal.backend.model.User user) {
        if (user == null || !isValid()) {
            return;
        }
        com.drabevik.identification.orchestrator.internal.backend.model.User updated = user.copy();
        if (updated.address != null && updated.address.addressLine != null) {
            updated.address.addressLine.value = addressLine();
        }
        userUpdates.setValue(updated);
    }

    /** Which of the two address forms a binding shows: the home address or the postal address. */
    public enum AddressType {
        HOME,
        POSTAL
    }
}
