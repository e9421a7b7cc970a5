/*
 * Abstract binding for the extra-details layout that exposes its seventeen views as final fields
 * and keeps state and summary variables for a subclass to bind; inflate creates the concrete
 * binding through the default component without attaching it to the parent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabevik.identification.orchestrator.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DetailsBinding extends ViewDataBinding {

    public final AmountView actionView;
    public final TextView countView;
    public final TextInputLayout dateView;
    public final View divider;
    /**
     * Protected so that a subclass's setState and setSummary implementations can hold the bound
     * objects.
     */
    protected ExtraDetailsView state;
    protected ExtraDetailsPresenter summary;
    public final ActionButton footer;
    public final TextView footerView;
    public final ActionButton header;
    public final AmountView labelView;
    public final TextInputLayout note;
    public final ImageView photo;
    public final AmountView primaryText;
    public final AmountView secondaryText;
    public final TextInputLayout statusView;
    public final TextView subtitleView;
    public final NavigationToolbar toolbar;
    public final TextView titleView;
    public final TextInputLayout valueView;

    public abstract void setState(ExtraDetailsView extraDetailsView);

    public abstract void setSummary(ExtraDetailsPresenter extraDetailsPresenter);

    public static DetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (DetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragmentExtraDetailsLayout, viewGroup, false, defaultComponent);
    }

    /**
     * Parameters arrive in a different order from the field declarations, so each is matched by
     * name. Swapping two arguments of the same type, such as two of the four TextInputLayout or
     * four AmountView parameters, would still compile but would bind the wrong view.
     */
    protected DetailsBinding(Object obj, View view, NavigationToolbar toolbar, ActionButton actionButton, TextView textView, AmountView amountView, TextInputLayout chipView, TextInputLayout chipView2, AmountView amountView2, View view2, ImageView imageView, TextInputLayout chipView3, AmountView amountView3, TextInputLayout chipView4, TextView textView2, TextView textView3, ActionButton actionButton2, TextView textView4, AmountView amountView4) {
        // Reserves 14 observable slots for the subclass's registrations.
        super(obj, view, 14);
        this.primaryText = amountView;
        this.photo = imageView;
        this.valueView = chipView3;
        this.secondaryText = amountView3;
        this.divider = view2;
        this.labelView = amountView4;
        this.dateView = chipView;
        this.footerView = textView4;
        this.footer = actionButton2;
        this.countView = textView2;
        this.subtitleView = textView3;
        this.actionView = amountView2;
        this.header = actionButton;
        this.titleView = textView;
        this.statusView = chipView2;
        this.note = chipView4;
        this.toolbar = toolbar;
    }
}
