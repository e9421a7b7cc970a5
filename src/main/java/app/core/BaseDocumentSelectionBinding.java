/*
 * Abstract data-binding holder for a screen with an app bar, toolbar, icon, title and subtitle
 * texts and a continue button. Subclasses pass these views to the constructor and implement
 * setViewModel to store the view model and schedule a rebind. The static inflate builds an
 * instance from the layout resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseDocumentSelectionBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ActionButton continueButton;
    public final ImageView icon;
    public final androidx.appcompat.widget.Toolbar toolbarLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Read by subclasses when they handle clicks; it is null until setViewModel is called.
     */
    protected DocumentSelectionViewModel viewModel;

    protected BaseDocumentSelectionBinding(Object object, View view, androidx.appcompat.widget.Toolbar toolbarLayout, AppBarLayout appBar, TextView titleText, ActionButton continueButton, ImageView icon,
                                           TextView subtitleText) {
        super(object, view, 0);
        this.toolbarLayout = toolbarLayout;
        this.appBar = appBar;
        this.titleText = titleText;
        this.continueButton = continueButton;
        this.icon = icon;
        this.subtitleText = subtitleText;
    }

    /**
     * Passes false for attachToParent, so the caller must add the returned root view to viewGroup
     * itself; the default binding component is used.
     */
    public static BaseDocumentSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ViewDataBinding.inflateInternal(layoutInflater, oneapp.mitek.optical.R.Layout2.mitek_optical__success_fragment, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(DocumentSelectionViewModel viewModel);
}
