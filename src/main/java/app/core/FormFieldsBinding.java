/*
 * Declares the binding contract for a form layout with five labels, four text inputs, a header
 * action button, an icon and a footer toolbar. Two variables drive it: a PostalCodeViewModel and
 * an AddressViewModel. A subclass maps these views and passes them to the constructor in its fixed
 * argument order, so that order must match the mapped slots. The static inflate method builds the
 * binding with the default component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import oneapp.nl.enrollment.identification.R;

public abstract class FormFieldsBinding extends ViewDataBinding {
    // variables
    protected PostalCodeViewModel viewModel;
    protected AddressViewModel formState;

    // views
    public final ActionButton header;
    public final ImageView icon;
    public final TextView emailLabel;
    public final EditText emailInput;
    public final TextView lastNameLabel;
    public final EditText lastNameInput;
    public final TextView titleLabel;
    public final EditText firstNameInput;
    public final TextView subtitleLabel;
    public final EditText phoneInput;
    public final TextView errorLabel;
    public final AppToolbar footer;

    protected FormFieldsBinding(Object _bindingComponent, View _root,
            TextView titleLabel, TextView subtitleLabel, EditText firstNameInput,
            ActionButton header, TextView lastNameLabel, EditText lastNameInput,
            EditText emailInput, TextView emailLabel, EditText phoneInput,
            ImageView icon, TextView errorLabel, AppToolbar footer) {
        // Four local fields are reserved, so up to four observable objects reached from the
        // variables can schedule rebinds without a setter call.
        super(_bindingComponent, _root, 4);
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.firstNameInput = firstNameInput;
        this.header = header;
        this.lastNameLabel = lastNameLabel;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.phoneInput = phoneInput;
        this.icon = icon;
        this.errorLabel = errorLabel;
        this.footer = footer;
    }

    public abstract void setViewModel(PostalCodeViewModel viewModel);

    public abstract void setFormState(AddressViewModel formState);

    public static FormFieldsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // The parent is used only for layout parameters because attachToParent is false; the
        // caller must add the returned root view itself.
        return (FormFieldsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.IdentificationStringIds.enrollment_identification__security_questions, parent, false, bindingComponent);
    }
}
