/*
 * Base binding for one activation menu row. It exposes the title TextView, the container
 * LinearLayout and the bound ActivationMenuEntry, and leaves setItem to subclasses. inflate builds
 * the binding from the activation_menu_dialog layout without attaching it to the parent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.brarerix.mobile.R;

public abstract class ItemLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;
    protected ActivationMenuEntry item;
    public final TextView titleView;

    public abstract void setItem(ActivationMenuEntry itemModel);

    protected ItemLayoutBinding(Object obj, View view, TextView textView, LinearLayout linearLayout) {
        // Zero observable local fields are registered with the binding.
        super(obj, view, 0);
        this.titleView = textView;
        this.container = linearLayout;
    }

    public static ItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so adding the root view to viewGroup is left to the caller.
        return (ItemLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activation_menu_dialog, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
