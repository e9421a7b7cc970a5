package app.core;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the pin pad layout (fragment_pinpad; orig. com.brarerix.mobile.databinding
 * .FragmentPinpadBinding): its PinEntryView, bound to a PinPadPresenter and to the state of a
 * PinPadView. PinPadBinding is the generated implementation.
 */
public abstract class FragmentPinpadBinding extends ViewDataBinding {
    public final PinEntryView pinEntryView;
    protected PinPadPresenter pinPadPresenter;
    protected PinPadView pinState;

    protected FragmentPinpadBinding(Object bindingComponent, View root, PinEntryView pinEntryView) {
        // One observed field: the state LiveData of the PinPadView.
        super(bindingComponent, root, 1);
        this.pinEntryView = pinEntryView;
    }

    public abstract void setPresenter(PinPadPresenter presenter);

    public abstract void setPinState(PinPadView pinState);

    public static FragmentPinpadBinding inflate(LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (FragmentPinpadBinding) ViewDataBinding.inflateInternal(inflater,
                com.brarerix.mobile.R.layout.fragment_pinpad, null, false, bindingComponent);
    }
}
