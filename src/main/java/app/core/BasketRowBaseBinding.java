/*
 * Abstract data-binding base for a two-text row, exposing its title and subtitle views and holding
 * a view model that a subclass may store; no observable fields are tracked.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BasketRowBaseBinding extends ViewDataBinding {

    public final TextView subtitleView;
    public final TextView titleView;

    protected BasketViewModel view;

    protected BasketRowBaseBinding(Object bindingComponent, View root, TextView subtitleView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
