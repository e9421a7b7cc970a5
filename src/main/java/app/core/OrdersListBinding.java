/*
 * Declares the views and included bindings of the orders list screen as public fields, plus two
 * protected variables, a state holder and a view state, that a subclass sets and binds. The super
 * call reserves four observable field ids for that subclass's LiveData and change tracking.
 */
package app.core;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class OrdersListBinding extends ViewDataBinding {
    public final AccountSelector ordersAccountSelector;
    public final ProductItemBinding accountSelector;
    protected OrderStateModel stateHolder;
    public final ApprovalLayoutBinding errorView;
    public final View emptyView;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView listHeader;
    public final OrderBaseBinding listContent;
    public final ApprovalLayoutBinding loadingView;
    protected OrdersViewModel viewState;

    /**
     * Assigns each argument to one field, but argument names differ from the fields they fill: the
     * AccountSelector goes to ordersAccountSelector and the ProductItemBinding to accountSelector,
     * so match callers by position and type.
     */
    protected OrdersListBinding(Object obj, View view, AccountSelector accountSelector, ApprovalLayoutBinding approvalLayoutBinding, View view2, ProductItemBinding productItemBinding, ApprovalLayoutBinding approvalLayoutBinding2, OrderBaseBinding orderBaseBinding, ProgressBar progressBar, RecyclerView itemListView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, 4);
        this.ordersAccountSelector = accountSelector;
        this.errorView = approvalLayoutBinding;
        this.emptyView = view2;
        this.accountSelector = productItemBinding;
        this.loadingView = approvalLayoutBinding2;
        this.listContent = orderBaseBinding;
        this.progressBar = progressBar;
        this.listHeader = itemListView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
