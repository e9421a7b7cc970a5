/*
 * Declares the binding for the country list item layout: a title text, an action image and the
 * container, plus presenter and model variables that subclasses set. getModel returns the stored
 * model.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import oneapp.pis.R;
import androidx.databinding.DataBindingUtil;

public abstract class TitleBinding extends ViewDataBinding {

    public final TextView titleView;

    public final ToolbarBinding3 container;

    public final AppCompatImageView actionView;

    protected CountryListPresenter presenter;

    protected Country2 model;

    /**
     * Parameter order differs from field order; ActionItemBinding2 passes the title from index 1,
     * the image from 2 and the container from 0.
     */
    protected TitleBinding(Object bindingComponent, View root, TextView titleView, AppCompatImageView actionView, ToolbarBinding3 container) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.actionView = actionView;
        this.container = container;
    }

    public abstract void setPresenter(CountryListPresenter presenter);

    public abstract void setModel(Country2 model);

    public final Country2 getModel() {
        return model;
    }

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with the default component and without attaching to root.
        return (TitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pis__country_list_item, root, false, component);
    }
}
