/*
 * Holds the views of a settings item layout and declares the abstract item setter. The 0 passed to
 * the super constructor means it observes no fields.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBaseBinding extends ViewDataBinding {

    public final BarGraph rowBinding;

    public final ApprovalLayoutBinding textRowBinding;

    public final View baseView;

    public final ApprovalLayoutBinding secondaryTextRowBinding;

    public final TextView titleView;

    protected CardAgreement item;

    /**
     * Parameter order differs from field order: the first ApprovalLayoutBinding becomes
     * secondaryTextRowBinding and the second becomes textRowBinding.
     */
    protected SettingsItemBaseBinding(Object obj, View view, BarGraph barGraph, ApprovalLayoutBinding approvalLayoutBinding, TextView textView, ApprovalLayoutBinding approvalLayoutBinding2, View view2) {
        super(obj, view, 0);
        this.rowBinding = barGraph;
        this.secondaryTextRowBinding = approvalLayoutBinding;
        this.titleView = textView;
        this.textRowBinding = approvalLayoutBinding2;
        this.baseView = view2;
    }

    public abstract void setItem(CardAgreement cardAgreement);
}
