/*
 * Declares the typed view references and the two bound variables for the login pin pad layout,
 * leaving change tracking and view updates to a concrete subclass. Callers get an instance from
 * inflate, then pass a view model and a click handler through the abstract setters. The subclass
 * stores these in the protected fields and reads them on its next rebind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class LoginPinPadBinding extends ViewDataBinding {
    public final ActionView actionView;
    public final ActionButton headerBinding;
    protected LoginPinActions mClickHandler;
    protected LoginViewModel mViewModel;
    public final Button pinPadButton;
    public final PinEntryView pinPadView;
    public final ActionButton qrCodeActionButton;
    public final FrameLayout toggleMfaBiometric;

    public abstract void setClickHandler(LoginPinActions loginPinActions);

    public abstract void setViewModel(LoginViewModel loginViewModel);

    protected LoginPinPadBinding(Object obj, View view, ActionView actionView, Button pinPadButton, ActionButton headerBinding, ActionButton qrCodeActionButton, PinEntryView pinPadView, FrameLayout toggleMfaBiometric) {
        // The 12 tells the data binding base how many observable local fields the subclass tracks,
        // and it must match the field ids that the subclass registers and handles.
        super(obj, view, 12);
        this.actionView = actionView;
        this.pinPadButton = pinPadButton;
        this.headerBinding = headerBinding;
        this.qrCodeActionButton = qrCodeActionButton;
        this.pinPadView = pinPadView;
        this.toggleMfaBiometric = toggleMfaBiometric;
    }

    public static LoginPinPadBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return (LoginPinPadBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brarerix.mobile.module.loginnl.R.layout.loginnl__fragment, null, false, bindingComponent);
    }
}
