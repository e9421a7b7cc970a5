/*
 * Abstract binding base holding four public views, with a static inflate that builds the concrete
 * binding from a fixed layout resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brarerix.mobile.module.onboarding.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class OnboardingItemBindingBase extends ViewDataBinding {
    public final FontIconView actionView;
    public final GlyphEditText iconView;
    public final StyledTextView labelView;
    public final FontTextView valueView;

    public static OnboardingItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // attachToParent is false, so the parent only supplies layout params and the caller adds
        // the view; the result is cast, so the layout must produce a subclass of this type.
        return (OnboardingItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.onboarding__fragment_profile_place_of_birth, parent, false, bindingComponent);
    }

    protected OnboardingItemBindingBase(Object bindingComponent, View root, StyledTextView labelView, FontIconView actionView, GlyphEditText iconView, FontTextView valueView) {
        // The 0 declares no observable local fields.
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.actionView = actionView;
        this.iconView = iconView;
        this.valueView = valueView;
    }
}
