/*
 * Declares what the PIN pad layout binding exposes: the PIN entry view and toolbar found in the
 * layout, plus the presenter and view model variables that subclasses store and bind. inflate
 * builds the layout without attaching it to the parent and returns it cast to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

public abstract class PinPadBinding2 extends ViewDataBinding {
    protected SetPinPresenter presenter;

    public final PinEntryView pinView;

    public final Toolbar keyboard;

    protected RegistrationViewModel viewModel;

    protected PinPadBinding2(Object obj, View view, PinEntryView pinEntryView, Toolbar keyboard) {
        // The 1 is the number of observable local fields; the subclass uses it for the view
        // model's LiveData.
        super(obj, view, 1);
        this.pinView = pinEntryView;
        this.keyboard = keyboard;
    }

    public static PinPadBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (PinPadBinding2) inflateInternal(layoutInflater, oneapp.nl.enrollment.registration.R.LayoutRes.f, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPresenter(SetPinPresenter registrationPresenter);

    public abstract void setViewState(RegistrationViewModel registrationViewModel);
}
