/*
 * Abstract data-binding base for a basket totals layout. It exposes an animation view, value and
 * label texts, cancel and approval buttons and a spacer, and holds the presenter and view model
 * that subclasses bind through setView and setPresenter.
 */
package app.core;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BasketTotalsBaseBinding extends ViewDataBinding {

    public final AnimationView summaryBinding;

    public final TextView valueView;
    public final TextView labelView;

    public final ActionButton cancelBinding;
    public final ActionButton approvalBinding;

    public final Space spacer;

    protected BasketPresenter presenter;

    protected BasketViewModel view;

    protected BasketTotalsBaseBinding(Object bindingComponent, View root, AnimationView summaryBinding, TextView valueView, TextView labelView, ActionButton cancelBinding, ActionButton approvalBinding, Space spacer) {
        // One observable slot is reserved, so a subclass can watch a single LiveData or observable
        // field.
        super(bindingComponent, root, 1);
        this.summaryBinding = summaryBinding;
        this.valueView = valueView;
        this.labelView = labelView;
        this.cancelBinding = cancelBinding;
        this.approvalBinding = approvalBinding;
        this.spacer = spacer;
    }
    public abstract void setView(BasketViewModel Viewcopy);

    public abstract void setPresenter(BasketPresenter Presenter);

}
