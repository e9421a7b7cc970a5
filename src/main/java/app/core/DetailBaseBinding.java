/*
 * Declares the binding for the detail layout: one public final field per view, a protected payment
 * view model and an inflate helper. Subclasses supply the views through the constructor and
 * implement setViewModel. getViewModel returns whatever was last stored in the field.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import oneapp.pis.R;
import androidx.databinding.DataBindingUtil;

public abstract class DetailBaseBinding extends ViewDataBinding {

    public final FooterView footer;

    public final ActionButton header;

    public final ApprovalLayoutBinding tagBar;

    public final TextView subtitleView;

    public final TextView footerView;

    public final TextView statusView;

    public final TextView phoneView;

    public final ImageView imageView;

    public final TextView priceView;

    public final TextView addressView;

    public final TextView descriptionView;

    public final TextView infoView;

    public final TextView ratingView;

    public final TextView distanceView;

    public final TextView reviewCountView;

    public final TextView openNowView;

    public final TextView timeView;

    public final TextView websiteView;

    public final TextView hoursView;

    public final TextView sortView;

    public final TextView emailView;

    public final TextView categoryView;

    public final TextView titleView;

    protected PaymentDetails2 viewModel;

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass must pass
     * each view in this exact position. Swapping two TextView arguments still compiles but binds
     * data into the wrong view.
     */
    protected DetailBaseBinding(Object bindingComponent, View root, ActionButton header, ApprovalLayoutBinding tagBar, ImageView imageView, TextView infoView, TextView titleView, TextView subtitleView, TextView phoneView, TextView priceView, TextView addressView, TextView descriptionView, TextView ratingView, TextView distanceView, TextView reviewCountView, TextView openNowView, TextView timeView, TextView websiteView, TextView hoursView, TextView sortView, TextView emailView, TextView categoryView, TextView statusView, TextView footerView, FooterView footer) {
        // The zero means no observable fields are registered, so onFieldChange never starts a
        // rebind for this binding.
        super(bindingComponent, root, 0);
        this.header = header;
        this.tagBar = tagBar;
        this.imageView = imageView;
        this.infoView = infoView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.phoneView = phoneView;
        this.priceView = priceView;
        this.addressView = addressView;
        this.descriptionView = descriptionView;
        this.ratingView = ratingView;
        this.distanceView = distanceView;
        this.reviewCountView = reviewCountView;
        this.openNowView = openNowView;
        this.timeView = timeView;
        this.websiteView = websiteView;
        this.hoursView = hoursView;
        this.sortView = sortView;
        this.emailView = emailView;
        this.categoryView = categoryView;
        this.statusView = statusView;
        this.footerView = footerView;
        this.footer = footer;
    }

    /**
     * DetailBinding2 implements this by storing the model, setting dirty bit 1 and requesting a
     * rebind.
     */
    public abstract void setViewModel(PaymentDetails2 viewModel);

    /**
     * Returns null until a view model has been set.
     */
    public final PaymentDetails2 getViewModel() {
        return viewModel;
    }

    public static DetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Root is not attached and only supplies layout parameters; the cast relies on this layout
        // producing a DetailBaseBinding.
        return (DetailBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_base, root, false, component);
    }
}
