/*
 * Abstract data-binding base for a layout holding one action button; subclasses keep the presenter
 * field and decide how setPresenter marks the button for rebinding.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ApprovalButtonBaseBinding extends ViewDataBinding {

    public final ActionButton buttonBinding;

    protected BasketPresenter presenter;

    protected ApprovalButtonBaseBinding(Object bindingComponent, View root, ActionButton buttonBinding) {
        super(bindingComponent, root, 0);
        this.buttonBinding = buttonBinding;
    }

    public abstract void setPresenter(BasketPresenter Presenter);

}
