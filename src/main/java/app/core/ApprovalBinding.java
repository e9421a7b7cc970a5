/*
 * Declares the typed view fields and the two bound variables of the scan approval dialog layout. A
 * subclass assigns the views once and turns view model and presenter state into view updates.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ApprovalBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final View separator;

    public final FontIconView iconView;

    public final TextView messageView;

    public final ActionButton actionButton;

    public final LinearLayout container;

    public final TextView titleView;

    protected ScanView viewModel;

    protected ScanDialogPresenter presenter;

    public abstract void setViewModel(ScanView basketViewModel);

    public abstract void setPresenter(ScanDialogPresenter scanDialogPresenter);

    protected ApprovalBinding(Object bindingComponent, View root, ProgressBar progressBar, View separator, FontIconView iconView, TextView messageView, ActionButton actionButton, LinearLayout container, TextView titleView) {
        // The 6 passed to the base constructor is the number of observable slots the binding can
        // listen to. It matches the registration indices 0 to 5 used by the implementation.
        super(bindingComponent, root, 6);
        this.progressBar = progressBar;
        this.separator = separator;
        this.iconView = iconView;
        this.messageView = messageView;
        this.actionButton = actionButton;
        this.container = container;
        this.titleView = titleView;
    }
}
