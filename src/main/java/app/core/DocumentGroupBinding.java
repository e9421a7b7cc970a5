/*
 * Holds typed references to the views of one inflated layout and has two abstract bind methods
 * that hand a DetailViewModel and a DetailUiState to a concrete subclass. The static inflate
 * method is the entry point and builds the binding with the default DataBindingComponent. The
 * subclass can keep the current models in the two protected holder fields.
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

import androidx.appcompat.widget.Toolbar;

public abstract class DocumentGroupBinding extends ViewDataBinding {

    protected DocumentGroupBinding(Object obj, View view, TextView titleView, TextView subtitleView, TextView headerView, ActionButton toolbarView, TextView descriptionView, ImageView iconView, TextView footerView, TextView actionView, ViewGroupHelper progressView, Toolbar buttonView) {
        // The 5 is the number of local observable field slots that ViewDataBinding reserves for
        // this binding.
        super(obj, view, 5);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.headerView = headerView;
        this.toolbarView = toolbarView;
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.footerView = footerView;
        this.actionView = actionView;
        this.progressView = progressView;
        this.buttonView = buttonView;
    }

    public static DocumentGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToParent is false, so viewGroup only supplies layout parameters, and the caller
        // must add getRoot() to a parent itself.
        return (DocumentGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, com.drabevik.identification.orchestrator.R.layout.fragmentAddressNotFoundLayout, viewGroup, false, component);
    }

    /**
     * Abstract, so the subclass decides how the model reaches the views.
     */
    public abstract void bindDocumentModel(DetailViewModel detailViewModel);

    public abstract void bindGroupModel(DetailUiState detailUiState);

    public final TextView actionView;

    public final Toolbar buttonView;

    public final TextView descriptionView;

    public final TextView footerView;

    public final TextView headerView;

    public final ImageView iconView;

    public final ViewGroupHelper progressView;

    public final TextView subtitleView;

    public final TextView titleView;

    public final ActionButton toolbarView;

    protected DetailViewModel documentModelHolder;

    protected DetailUiState groupModelHolder;

}
