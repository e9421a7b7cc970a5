/*
 * Abstract data-binding base for a totals row with title and subtitle text views; subclasses keep
 * the presenter and define how setPresenter triggers rebinding of whatever depends on it.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BasketRowTotalsBaseBinding extends ViewDataBinding {

    public final TextView subtitleView;
    public final TextView titleView;

    protected BasketPresenter presenter;

    protected BasketRowTotalsBaseBinding(Object bindingComponent, View root, TextView subtitleView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setPresenter(BasketPresenter Presenter);

}
