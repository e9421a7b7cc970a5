/*
 * Declares the views and bound objects shared by product list bindings: a list, an empty view and
 * a progress bar, plus the view state and presenter that a subclass binds. The single local field
 * slot, index 0, holds the state wrapper.
 */
package app.core;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final ProgressBar progressBar;
    protected ProductListViewState viewState;
    protected ProductListPresenter presenter;

    protected ProgressListBaseBinding(Object object, View view, RecyclerView recyclerView, View emptyView, ProgressBar progressBar) {
        super(object, view, 1);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
    }
}
