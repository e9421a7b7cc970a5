/*
 * Abstract data binding for the error variant of the finalize screen. It keeps the same set of
 * views as the other finalize bindings: title and body text, progress bar, two Toolbar fields and
 * an ActionButton. A subclass implements setViewModel to store a FinalizeViewModel and bind it,
 * while inflate creates the instance that callers attach themselves.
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

public abstract class FinalizeErrorBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ActionButton actionButton;
    protected FinalizeViewModel viewModel;
    public final Toolbar primaryButton;
    public final ProgressBar progressBar;
    public final TextView bodyText;
    public final Toolbar secondaryButton;

    protected FinalizeErrorBinding(Object obj, View view, TextView textView, ProgressBar progressBar, Toolbar toolbar, ActionButton actionButton, TextView textView2, Toolbar toolbar2) {
        // One tracked local field slot is reserved for an observable value the subclass registers.
        super(obj, view, 1);
        this.titleText = textView;
        this.progressBar = progressBar;
        this.primaryButton = toolbar;
        this.actionButton = actionButton;
        this.bodyText = textView2;
        this.secondaryButton = toolbar2;
    }

    /**
     * The cast fails with ClassCastException if the inflated layout does not produce a
     * FinalizeErrorBinding.
     */
    public static FinalizeErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates enrollment_integration__finalize_new_device without attaching it; the parent only supplies
        // layout parameters, so the caller adds the root view.
        return (FinalizeErrorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.LayoutRes.e, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(FinalizeViewModel finalizeViewModel);
}
