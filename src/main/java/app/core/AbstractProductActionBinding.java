/*
 * Declares the shared shape of a data-binding class for a product action layout. It holds two
 * action buttons, two included toolbar bindings, a title, a subtitle and an icon, plus two bound
 * data objects that subclasses store through the abstract setters.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProductActionBinding extends ViewDataBinding {
    public final ActionButton actionButton;
    public final ActionButton errorView;
    protected ProductDetailsData productState;
    protected ProductActionData productData;
    public final ToolbarBinding3 actionButtonInclude;
    public final ToolbarBinding3 errorInclude;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;

    protected AbstractProductActionBinding(Object object, View view, ActionButton actionButton, ActionButton errorView, ToolbarBinding3 errorInclude, ToolbarBinding3 actionButtonInclude, ImageView iconView, TextView titleView, TextView subtitleView) {
        // The third argument tells ViewDataBinding that this binding tracks four local observable
        // fields, indexed 0 to 3; subclasses register their LiveData or observables in those
        // slots.
        super(object, view, 4);
        this.actionButton = actionButton;
        this.errorView = errorView;
        this.errorInclude = errorInclude;
        this.actionButtonInclude = actionButtonInclude;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    
    public abstract void setActionState(ProductActionData data);

    public abstract void setProductData(ProductDetailsData data);
}
