/*
 * Holds the view references and the two variables used by InboxListBinding, which fills them from
 * its mapped bindings. The last argument, 1, to the ViewDataBinding constructor reserves one
 * observable slot: the one InboxListBinding uses at index 0 for the list-state LiveData.
 */
package app.core;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class InboxListBindingBase extends ViewDataBinding {

    public final ApprovalLayoutBinding messageList;
    public final RecyclerView emptyLayout;
    public final CoordinatorLayout coordinator;
    public final SwipeRefreshLayout errorView;
    public final ProgressBar progressBar;
    /**
     * Read by executeBindings and handed on to the detail child; it is set through setVariable.
     */
    protected MessageListViewState listViewModel;
    protected MessageListPresenter stateHolder;

    protected InboxListBindingBase(Object dataBindingComponent, final View root, final ApprovalLayoutBinding messageList, final RecyclerView emptyLayout, final CoordinatorLayout coordinator, final SwipeRefreshLayout errorView, final ProgressBar progressBar) {
        super(dataBindingComponent, root, 1);
        this.messageList = messageList;
        this.emptyLayout = emptyLayout;
        this.coordinator = coordinator;
        this.errorView = errorView;
        this.progressBar = progressBar;
    }

}
