/*
 * Abstract base for the basket list screen binding, exposing the header list, the title and
 * subtitle bindings and the row container. It holds the presenter and the view model that a
 * subclass binds, and its static inflate builds the concrete binding from the basket list layout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BasketApprovalBaseBinding extends ViewDataBinding {

    protected BasketPresenter presenter;

    protected BasketViewModel view;

    public final RecyclerView headerBinding;

    public final ApprovalLayoutBinding titleBinding;

    public final LinearLayout rowContainer;

    public final ApprovalLayoutBinding subtitleBinding;

    protected BasketApprovalBaseBinding(Object bindingComponent, View root, RecyclerView headerBinding, ApprovalLayoutBinding titleBinding, LinearLayout rowContainer, ApprovalLayoutBinding subtitleBinding) {
        // The single observable slot is the one BasketApprovalBinding uses as local field 0 to
        // watch the view model's basket LiveData.
        super(bindingComponent, root, 1);
        this.headerBinding = headerBinding;
        this.titleBinding = titleBinding;
        this.rowContainer = rowContainer;
        this.subtitleBinding = subtitleBinding;
    }

    public static BasketApprovalBaseBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // The view is inflated without being attached to root, so the caller must add the returned
        // root view itself; the default binding component is used.
        return (BasketApprovalBaseBinding) ViewDataBinding.inflateInternal(inflater, oneapp.basketapproval.basket.R.Layout2.basket__fragment_list, root, false, bindingComponent);
    }

    public abstract void setView(BasketViewModel Viewcopy);

    public abstract void setPresenter(BasketPresenter Presenter);
}
