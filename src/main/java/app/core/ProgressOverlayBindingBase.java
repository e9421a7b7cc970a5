package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ideal__fragment_start (IdealFragmentStartBinding): the overlay container and its progress
 * bar, bound to the start screen's ProgressViewModel2. ProgressOverlayBinding is the generated
 * implementation (one observed field: the view model's state).
 */
public abstract class ProgressOverlayBindingBase extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final FrameLayout overlayContainer;
    protected ProgressViewModel2 viewModel;

    protected ProgressOverlayBindingBase(Object bindingComponent, View root, ProgressBar progressBar, FrameLayout overlayContainer) {
        super(bindingComponent, root, 1);
        this.progressBar = progressBar;
        this.overlayContainer = overlayContainer;
    }

    public static ProgressOverlayBindingBase inflate(LayoutInflater inflater, ViewGroup container) {
        // Not attached: the fragment returns the root from onCreateView.
        return (ProgressOverlayBindingBase) ViewDataBinding.inflateInternal(inflater, oneapp.ideal.R.Layout2.i, container, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(ProgressViewModel2 viewModel);
}
