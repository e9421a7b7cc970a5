package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ErrorScreenBindingBase extends ViewDataBinding {
    public final AnimationView actionBinding;
    public final LinearLayout contentLayout;
    public final ToolbarBinding3 iconLayout;
    public final TextView messageView;
    protected ConsentState state;
    public final TextView titleView;

    protected ErrorScreenBindingBase(Object component, View root, ToolbarBinding3 iconLayout, AnimationView actionBinding, LinearLayout contentLayout, TextView titleView, TextView messageView) {
        super(component, root, 0);
        this.iconLayout = iconLayout;
        this.actionBinding = actionBinding;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public abstract void setState(ConsentState consentState);
}
