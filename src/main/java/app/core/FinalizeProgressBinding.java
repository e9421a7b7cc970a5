/*
 * Abstract data binding for the progress finalize layout. It exposes one more view than the other
 * finalize bindings, a divider, alongside the title and body text, progress bar, two Toolbar
 * fields and ActionButton. FinalizeProgressBindingImpl fills these from its bound-view array and
 * implements setViewModel.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oneapp.nl.enrollment.integration.R;
import androidx.appcompat.widget.Toolbar;

public abstract class FinalizeProgressBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ActionButton actionButton;
    protected FinalizeViewModel viewModel;
    public final View divider;
    public final Toolbar primaryButton;
    public final ProgressBar progressBar;
    public final TextView bodyText;
    public final Toolbar secondaryButton;

    /**
     * The parameter order, title first and divider second, must match the casts
     * FinalizeProgressBindingImpl makes from its array, or views land in the wrong fields.
     */
    protected FinalizeProgressBinding(Object obj, View view, TextView textView, View view2, ProgressBar progressBar, Toolbar toolbar, ActionButton actionButton, TextView textView2, Toolbar toolbar2) {
        // One observed local field slot is reserved; the Impl uses slot 0 for
        // successfulRegistration.
        super(obj, view, 1);
        this.titleText = textView;
        this.divider = view2;
        this.progressBar = progressBar;
        this.primaryButton = toolbar;
        this.actionButton = actionButton;
        this.bodyText = textView2;
        this.secondaryButton = toolbar2;
    }

    public static FinalizeProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates enrollment_integration__sae_finalize_new_device without attaching it; the caller adds the root
        // view to the parent.
        return (FinalizeProgressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.LayoutRes.c, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(FinalizeViewModel finalizeViewModel);
}
