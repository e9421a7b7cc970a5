/*
 * Declares the binding contract for a radio option row. Three variables, an ItemViewModel, a
 * Profile3 presenter and a LiveData, are bound into an icon, a label, a radio button and an
 * ItemCard action button, and a reference to the root view is also kept. This class holds only the
 * view fields, the abstract setters and inflation; applying the variables is left to a subclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import oneapp.nl.enrollment.identification.R;

public abstract class RadioOptionBinding extends ViewDataBinding {
    // variables
    protected ItemViewModel viewModel;
    protected Profile3 presenter;
    protected androidx.lifecycle.LiveData liveData;

    // views
    public final ImageView icon;
    public final ItemCard actionButton;
    public final TextView label;
    public final RadioButton radioButton;
    public final View rootView;

    protected RadioOptionBinding(Object _bindingComponent, View _root, View rootView,
            ImageView icon, ItemCard actionButton, TextView label, RadioButton radioButton) {
        // One local field is reserved, enough for one observable variable such as the LiveData to
        // schedule rebinds by itself.
        super(_bindingComponent, _root, 1);
        this.rootView = rootView;
        this.icon = icon;
        this.actionButton = actionButton;
        this.label = label;
        this.radioButton = radioButton;
    }

    public abstract void setViewModel(ItemViewModel viewModel);

    public abstract void setPresenter(Profile3 presenter);

    public abstract void setLiveData(androidx.lifecycle.LiveData liveData);

    public static RadioOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // The row is inflated without attaching it to parent, so the caller must add it.
        return (RadioOptionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.radio_option, parent, false, bindingComponent);
    }
}
