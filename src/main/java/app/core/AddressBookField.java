/*
 * Wraps an inflated address-book checkbox row as a form component. The Builder labels the checkbox
 * and ticks it from its spec, and callers read its state through the public checkBox field.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import oneapp.moneytransfer.R;

public class AddressBookField extends MoneyTransferComponent2
{
    public static final FieldKey<AddressBookField> KEY = new FieldKey<>("PAYMENT_ADD_ADDRESSBOOK", AddressBookField.class);

    /**
     * Public so callers can read or change the checked state directly.
     */
    public final AddressCheckBox checkBox;

    private AddressBookField(View view, AddressCheckBox checkBox)
    {
        // No label or edit text goes to the superclass; the checkbox is held separately.
        super(KEY, view, null, null, Orientation.MIDDLE);

        this.checkBox = checkBox;
    }

    // -------------------------------------------------------------------------
    // --------------------------------- Builder -------------------------------
    // -------------------------------------------------------------------------

    public static final class Builder
    {
        private final AddressBookSpec spec;
        private final LayoutInflater inflater;
        private final LinearLayout parentLayout;

        public Builder(AddressBookSpec spec, LayoutInflater layoutInflater, LinearLayout fieldParentLayout)
        {
            this.spec = spec;
            this.inflater = layoutInflater;
            this.parentLayout = fieldParentLayout;
        }

        public final AddressBookField build()
        {
            // Inflate the view
            View view = this.inflater.inflate(R.layout.address_book_field, this.parentLayout, false);
            AddressCheckBox checkBox = view.findViewById(R.id.address_book_checkbox);

            // Setup content description
            checkBox.setContentDescription(this.spec.label);

            // The same spec label serves as both the visible text and the accessibility
            // description.
            checkBox.setText(this.spec.label);

            // Tick box if appropriate
            checkBox.setChecked(this.spec.checked);

            // Return field wrapper
            return new AddressBookField(view, checkBox);
        }
    }
}
