/*
 * Abstract holder for the account-selector screen's views plus the state and view model a subclass
 * binds to them. The constructor stores the views the subclass passes in and tells ViewDataBinding
 * that no local fields are observed. Subclasses implement setState and setViewModel to record the
 * value, mark it dirty and request a rebind.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ConsentScreenBindingBase extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final RecyclerView buttonView;
    public final ImageView logoView;
    public final LabelView titleView;
    public final TextView subtitleView;
    /**
     * Holds the last value given to setState, possibly null; it is read during binding and again
     * when a click is handled.
     */
    protected ConsentState state;
    protected ConsentViewModel viewModel;
    public final RecyclerView footerButton;
    public final TextView footerView;
    public final TextView messageView;
    public final ActionButton secondaryButton;
    public final ActionButton closeButton;
    public final LabelView helpView;
    public final TextView footerTextView;
    public final View dividerView;
    public final ApprovalLayoutBinding progressIndicator;
    public final ToolbarBinding3 toolbarLayout;

    /**
     * Parameter order differs from field order; a subclass must follow this signature exactly,
     * since several parameters share a type and a swap would still compile.
     */
    protected ConsentScreenBindingBase(Object component, View root, RecyclerView buttonView, LabelView titleView, LinearLayout contentLayout, ImageView logoView, ActionButton secondaryButton, ActionButton closeButton, ApprovalLayoutBinding progressIndicator, TextView subtitleView, ToolbarBinding3 toolbarLayout, TextView messageView, TextView footerView, RecyclerView footerButton, View dividerView, TextView footerTextView, LabelView helpView) {
        super(component, root, 0);
        this.buttonView = buttonView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.logoView = logoView;
        this.secondaryButton = secondaryButton;
        this.closeButton = closeButton;
        this.progressIndicator = progressIndicator;
        this.subtitleView = subtitleView;
        this.toolbarLayout = toolbarLayout;
        this.messageView = messageView;
        this.footerView = footerView;
        this.footerButton = footerButton;
        this.dividerView = dividerView;
        this.footerTextView = footerTextView;
        this.helpView = helpView;
    }

    public abstract void setState(ConsentState state);

    public abstract void setViewModel(ConsentViewModel consentViewModel);
}
