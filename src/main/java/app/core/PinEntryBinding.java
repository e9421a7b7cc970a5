/*
 * Declares the data-binding class for the PIN entry screen, exposing the bound PinEntryView and
 * holding the view state and presenter variables. inflate builds the concrete binding from a
 * layout resource.
 */
package app.core;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class PinEntryBinding extends ViewDataBinding {
    public final PinEntryView view;
    protected PinEntryViewState data;
    protected PinEntryPresenter presenter;

    protected PinEntryBinding(Object obj, View view, PinEntryView checkoutPinEntryView) {
        // The 1 tells the binding framework that it tracks one observable local field, the view
        // state.
        super(obj, view, 1);
        this.view = checkoutPinEntryView;
    }

    public static PinEntryBinding inflate(LayoutInflater from, ViewGroup widget) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // attachToParent is false, so the caller decides when the inflated root joins the parent.
        return (PinEntryBinding) ViewDataBinding.inflateInternal(from, oneapp.tpa.consent.R.Layout2.consentFragment, widget, false, bindingComponent);
    }

    public abstract void setData(PinEntryViewState checkoutPinEntryViewState);

    public final PinEntryViewState getData() {
        return this.data;
    }
}
