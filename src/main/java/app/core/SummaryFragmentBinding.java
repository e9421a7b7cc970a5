/*
 * Abstract base for the confirmation fragment binding. It declares the details and summary
 * variables that subclasses forward to an included content binding. inflate builds the
 * confirmation layout with the default binding component, without attaching it to container.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brarerix.mobile.module.basketapproval.R;

import androidx.databinding.DataBindingComponent;

public abstract class SummaryFragmentBinding extends ViewDataBinding {
    protected BasketViewModel details;
    protected BasketPresenter summary;

    protected SummaryFragmentBinding(Object bindingComponent, View view) {
        // A count of 0 observable fields fits subclasses that watch no LiveData themselves and
        // only pass values down.
        super(bindingComponent, view, 0);
    }

    public static SummaryFragmentBinding inflate(LayoutInflater inflater, ViewGroup container) {
        DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The caller adds the returned root to container, since attachToParent is false.
        return (SummaryFragmentBinding) inflateInternal(inflater, R.layout.basket_approval__fragment_confirmation, container, false, bindingComponent);
    }

    public abstract void setDetails(BasketViewModel details);

    public abstract void setSummary(BasketPresenter summary);
}
