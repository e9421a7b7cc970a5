/*
 * Abstract data-binding holder for a screen with the same set of views as the document-selection
 * binding: app bar, toolbar, icon, title, subtitle and continue button. It differs in holding two
 * variables, an ErrorViewModel and a ProcessingError, each set through its own abstract setter.
 * The static inflate creates an instance from its layout resource.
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

public abstract class BasePortfolioBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ActionButton continueButton;
    public final ImageView icon;
    public final androidx.appcompat.widget.Toolbar toolbarLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Both variables stay null until their setters run, so subclass binding code must allow for
     * either being absent.
     */
    protected ErrorViewModel viewModel;
    protected ProcessingError portfolioItem;

    protected BasePortfolioBinding(Object object, View view, AppBarLayout appBar, TextView titleText, ActionButton continueButton, ImageView icon,
                                   TextView subtitleText, androidx.appcompat.widget.Toolbar toolbarLayout) {
        super(object, view, 0);
        this.appBar = appBar;
        this.titleText = titleText;
        this.continueButton = continueButton;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Does not attach the inflated root to viewGroup; the caller adds it.
     */
    public static BasePortfolioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ViewDataBinding.inflateInternal(layoutInflater, oneapp.mitek.optical.R.Layout2.mitek_optical__retry_fragment, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Subclasses store the item and mark the binding dirty so the next executeBindings applies it.
     */
    public abstract void setPortfolioItem(ProcessingError processingError);

    public abstract void setViewModel(ErrorViewModel viewModel);
}
