/*
 * Declares the view references and model slot for a data-binding class over the edit-issue-place
 * layout, and inflates that layout through the default binding component; PageSummaryBinding
 * supplies the concrete setModel and binding logic.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabevik.identification.orchestrator.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseDetailBinding extends ViewDataBinding {
    public final ActionButton header;

    public final AmountView title;

    public final TextInputLayout subtitle;

    public final ImageView icon;

    protected SummaryModel model;

    public final NavigationToolbar toolbar;

    public abstract void setModel(SummaryModel summaryModel);

    /**
     * Inflates without attaching to viewGroup because attachToParent is false, so the caller must
     * add the root view itself; the cast holds only when the layout's binding is a
     * BaseDetailBinding subclass.
     */
    public static BaseDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (BaseDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragmentEditIssuePlaceLayout, viewGroup, false, defaultComponent);
    }

    /**
     * Argument order differs from field order: the ImageView comes third and the TextInputLayout fourth.
     */
    protected BaseDetailBinding(Object obj, View view, ActionButton actionButton, AmountView amountView, ImageView imageView, TextInputLayout chipView, NavigationToolbar toolbar) {
        // The 3 is the number of observable slots, matching the ids 0, 1 and 2 that
        // PageSummaryBinding registers.
        super(obj, view, 3);
        this.header = actionButton;
        this.title = amountView;
        this.icon = imageView;
        this.subtitle = chipView;
        this.toolbar = toolbar;
    }
}
