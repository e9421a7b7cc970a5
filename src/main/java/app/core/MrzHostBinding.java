/*
 * Holds typed references to the views of a data-binding layout (app bar, toolbar, title and
 * subtitle texts, image, radio group and two action buttons) plus two bindable variables, a
 * presenter and a view model. Subclasses get each view through the constructor and implement the
 * two setters. Callers get an instance from inflate and pass it a presenter and view model through
 * those setters.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class MrzHostBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView documentImage;
    public final ActionButton selectButton;
    public final RadioGroup radioGroup;
    /**
     * Protected and not final, so only subclasses can assign the bound variables.
     */
    protected DocumentGroup presenter;
    public final ActionButton submitButton;
    public final TextView subtitle;
    public final Toolbar toolbar;
    public final TextView titleText;
    protected DocumentViewModel viewModel;

    protected MrzHostBinding(Object obj, View view, AppBarLayout appBar, TextView titleText, ActionButton primaryButton, ActionButton secondaryButton, RadioGroup radioGroup, ImageView documentImage, TextView subtitleText, Toolbar toolbar) {
        // Zero tells ViewDataBinding that this binding tracks no local observable fields.
        super(obj, view, 0);
        this.appBar = appBar;
        this.titleText = titleText;
        // Arguments follow a different order from the fields: primaryButton becomes selectButton
        // and secondaryButton becomes submitButton, so swapping them swaps the two buttons.
        this.selectButton = primaryButton;
        this.submitButton = secondaryButton;
        this.radioGroup = radioGroup;
        this.documentImage = documentImage;
        this.subtitle = subtitleText;
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(DocumentGroup documentGroup);

    public abstract void setView(DocumentViewModel documentViewModel);

    public static MrzHostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passing false for attachToParent means the returned root is not added to viewGroup, so
        // the caller must attach it.
        return (MrzHostBinding) ViewDataBinding.inflateInternal(layoutInflater, com.drabevik.identification.nfc.R.layout.fragmentIdentityCheckLayout, viewGroup, false, component);
    }
}
