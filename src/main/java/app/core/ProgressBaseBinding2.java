/*
 * Abstract data-binding base exposing a header binding, a RecyclerView, a toolbar binding and a
 * ProgressBar, plus the detail presenter and view state; the 1 passed up reserves a single
 * observed-field slot.
 */
package app.core;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressBaseBinding2 extends ViewDataBinding {
    public final ApprovalLayoutBinding headerBar;
    public final ProgressBar progressBar;
    public final RecyclerView errorView;
    protected MessageDetailPresenter progressActions;
    protected MessageDetailViewState progressViewModel;
    public final ToolbarBinding3 titleView;

    protected ProgressBaseBinding2(Object obj, View view, ApprovalLayoutBinding approvalLayoutBinding, RecyclerView recyclerView, ToolbarBinding3 toolbarBinding, ProgressBar progressBar) {
        super(obj, view, 1);
        this.headerBar = approvalLayoutBinding;
        this.errorView = recyclerView;
        this.titleView = toolbarBinding;
        this.progressBar = progressBar;
    }
}
