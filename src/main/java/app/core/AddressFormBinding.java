/*
 * Abstract binding base for an address-form layout: it keeps final references to the layout's
 * views and a protected view-model holder, and its static inflate builds the concrete binding from
 * a layout resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class AddressFormBinding extends ViewDataBinding {
    public final ActionButton cityLayout;
    public final ImageView iconView;
    public final TextView inputField;
    public final TextView label;
    public final androidx.appcompat.widget.Toolbar actionButton;
    public final ActionButton postalCodeLayout;

    /**
     * Protected so a subclass can store and read the holder passed to setViewModel.
     */
    protected AddressFormViewModelHolder viewModel;

    protected AddressFormBinding(Object bindingComponent, View view,
                                 ActionButton postalCodeLayout, ActionButton cityLayout,
                                 TextView inputField,
                                 ImageView iconView, TextView label, androidx.appcompat.widget.Toolbar actionButton) {
        // The 0 tells ViewDataBinding that this base registers no observed fields of its own.
        super(bindingComponent, view, 0);
        this.postalCodeLayout = postalCodeLayout;
        this.cityLayout = cityLayout;
        this.inputField = inputField;
        this.iconView = iconView;
        this.label = label;
        this.actionButton = actionButton;
    }

    public static AddressFormBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToParent is false, so viewGroup only supplies layout params and the caller must
        // add the returned root view itself.
        return (AddressFormBinding) ViewDataBinding.inflateInternal(inflater, com.drabevik.identification.orchestrator.R.layout.fragmentBiometricConsentLayout, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(AddressFormViewModelHolder viewModel);
}
