/*
 * Exposes the views of an activation step layout as final fields and declares two bindable
 * variables, a view state holder and a conversation state, whose setters a concrete subclass
 * implements. Callers get an instance from inflate, add its root to a parent themselves, then
 * assign both variables through the abstract setters.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import oneapp.nl.enrollment.activation.R;
import androidx.appcompat.widget.Toolbar;

public abstract class ActivationStepBinding extends ViewDataBinding {
    public final ActivationCodeView toolbarLayout;
    public final ActionButton primaryButton;
    public final ActionButton secondaryButton;
    public final View bottomBar;
    public final TextView titleView;
    public final View divider;
    public final Toolbar progressBar;

    /**
     * Value behind setViewState; it starts as null until a setter assigns it.
     */
    protected ViewStateHolder stateHolder;

    protected ConversationState conversationState;

    public abstract void setViewState(ViewStateHolder viewStateHolder);

    public abstract void setConversationState(ConversationState conversationState);

    /**
     * Only stores the view references it is given. The parameter order (title view third, progress
     * bar fifth) differs from the field order, so callers must follow this signature.
     */
    protected ActivationStepBinding(Object _bindingComponent, View _root,
                               ActivationCodeView toolbarLayout, ActionButton primaryButton, TextView titleView, ActionButton secondaryButton,
                                Toolbar progressBar, View divider, View bottomBar) {
        // The final argument 1 sizes the base class's table of observed local fields to one entry.
        super(_bindingComponent, _root, 1);
        this.toolbarLayout = toolbarLayout;
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
        this.divider = divider;
        this.bottomBar = bottomBar;
    }

    /**
     * Inflates R.ActivationEnrollLayouts.enrollment_activation__tan_sms_code through the shared binding component. Because false is
     * passed for attaching, the caller adds the returned root to its parent.
     */
    public static ActivationStepBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // The cast succeeds only if the layout's binding class extends this one. A null root means
        // no layout params come from a parent.
        return (ActivationStepBinding) ViewDataBinding.inflateInternal(inflater, R.ActivationEnrollLayouts.enrollment_activation__tan_sms_code, root, false, bindingComponent);
    }
}
