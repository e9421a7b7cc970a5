/*
 * Abstract data-binding base for the totals row, exposing its title, its row layout and the root
 * button binding; its one observable slot is what BasketTotalsRowBinding uses for the view model's
 * basket LiveData.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BasketTotalsRowBaseBinding extends ViewDataBinding {

    public final TextView titleView;

    public final LinearLayout rowLayout;
    public final ToolbarBinding3 buttonBinding;

    protected BasketViewModel view;


    protected BasketTotalsRowBaseBinding(Object bindingComponent, View root, TextView titleView, LinearLayout rowLayout, ToolbarBinding3 buttonBinding) {
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.rowLayout = rowLayout;
        this.buttonBinding = buttonBinding;
    }

    public abstract void setView(BasketViewModel Viewcopy);
}
