/*
 * Abstract binding for the step layout that holds the action button, the content panel and the
 * current step view model; subclasses store the step in setStep and schedule a rebind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StepBinding extends ViewDataBinding {
    public final ActionButton actionButton;
    public final ContentPanel contentPanel;
    protected StepViewModel step;

    protected StepBinding(Object bindingComponent, View view, ActionButton actionButton, ContentPanel contentPanel) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.contentPanel = contentPanel;
    }

    /**
     * The root is inflated without being attached, so the caller must add it to the group.
     */
    public static StepBinding inflate(LayoutInflater inflater, ViewGroup group) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (StepBinding) ViewDataBinding.inflateInternal(inflater, oneapp.nl.enrollment.identification.R.layout.identification_step, group, false, component);
    }

    public abstract void setStep(StepViewModel step);
}
