/*
 * Abstract data-binding base for the list fragment layout. It exposes the layout's RecyclerView
 * and two bound variables, details and summary, which concrete subclasses store and react to. The
 * static inflate method builds the layout with the default binding component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brarerix.mobile.module.basketapproval.R;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AmountFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected BasketViewModel details;
    protected BasketPresenter summary;

    protected AmountFragmentBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
        // The 1 passed up is the number of observable local fields, and subclasses use slot 0 for
        // the basket LiveData.
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
    }

    public static AmountFragmentBinding inflate(LayoutInflater inflater, ViewGroup container) {
        DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false, so the caller must add the returned root view to container
        // itself.
        return (AmountFragmentBinding) inflateInternal(inflater, R.layout.basket_approval__fragment_list, container, false, bindingComponent);
    }

    public abstract void setDetails(BasketViewModel details);

    public abstract void setSummary(BasketPresenter summary);
}
