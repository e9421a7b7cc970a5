/*
 * Abstract holder for a progress bar and a status view plus the SelectorState and ConsentViewModel
 * a subclass binds to them. It passes 1 to ViewDataBinding, reserving one observed local field,
 * which the subclass uses for the state LiveData.
 */
package app.core;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ApprovalLayoutBinding statusView;
    protected ConsentViewModel viewModel;
    protected SelectorState viewState;

    protected ProgressBindingBase(Object component, View root, ApprovalLayoutBinding statusView, ProgressBar progressBar) {
        super(component, root, 1);
        this.statusView = statusView;
        this.progressBar = progressBar;
    }

    public abstract void setViewState(SelectorState selectorState);

    public abstract void setViewModel(ConsentViewModel consentViewModel);
}
