package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ideal__fragment_dialog_cancel (IdealFragmentDialogCancelBinding): title, subtitle and the two
 * buttons of the cancel-transaction dialog, with the dialog's state holder as its variable.
 * ItemTextBinding2 is the generated implementation.
 */
public abstract class ItemTextBindingBase extends ViewDataBinding {
    public final TextView itemSubtitle;
    public final ActionButton itemPrimaryButton;
    public final TextView itemTitle;
    public final ActionButton itemSecondaryButton;
    protected ItemModel3 item;

    protected ItemTextBindingBase(Object bindingComponent, View root, TextView itemSubtitle, ActionButton itemPrimaryButton, TextView itemTitle, ActionButton itemSecondaryButton) {
        super(bindingComponent, root, 0);
        this.itemSubtitle = itemSubtitle;
        this.itemPrimaryButton = itemPrimaryButton;
        this.itemTitle = itemTitle;
        this.itemSecondaryButton = itemSecondaryButton;
    }

    public static ItemTextBindingBase inflate(LayoutInflater inflater, ViewGroup container) {
        // Not attached: the dialog returns the root from onCreateView.
        return (ItemTextBindingBase) ViewDataBinding.inflateInternal(inflater, oneapp.ideal.R.Layout2.c, container, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(ItemModel3 item);
}
