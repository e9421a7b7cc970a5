/*
 * Declares the abstract data-binding base for the identification_header layout. It exposes five
 * child views as public final fields and holds one SurveyQuestion variable, which a concrete
 * subclass applies through setViewModel; instances come from the static inflate method.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import oneapp.nl.enrollment.identification.R;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;

public abstract class AbstractHeaderBinding extends ViewDataBinding {

    public final Toolbar closeButton;
    public final RecyclerView logoImage;
    public final ActionButton logoView;
    public final TextView titleText;
    public final ImageView titleView;

    protected SurveyQuestion viewModel;

    protected AbstractHeaderBinding(Object bindingComponent, View root, RecyclerView logoImage, ActionButton logoView, ImageView titleView, TextView titleText, Toolbar closeButton) {
        // The trailing 0 tells ViewDataBinding that this layout observes no fields, so no observer
        // slots are reserved.
        super(bindingComponent, root, 0);
        this.logoImage = logoImage;
        this.logoView = logoView;
        this.titleView = titleView;
        this.titleText = titleText;
        this.closeButton = closeButton;
    }

    public abstract void setViewModel(SurveyQuestion binding);

    public static AbstractHeaderBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Passing false for attachToParent uses root only for layout parameters, so the caller
        // must add the returned root view itself.
        return (AbstractHeaderBinding) inflateInternal(inflater, R.layout.identification_header, root, false, DataBindingUtil.getDefaultComponent());
    }
}
