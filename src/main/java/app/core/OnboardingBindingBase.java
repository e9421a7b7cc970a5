/*
 * Abstract data-binding base for the onboarding details screen. It holds the bound views as public
 * fields, plus the two variables a concrete subclass such as OnboardingDetailsBinding stores and
 * rebinds: a listener and a view state. Subclasses pass the views in constructor order and
 * implement both setters.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBindingBase extends ViewDataBinding {
    public final LinearLayout buttonContainer;
    public final FontIconView buttonContinue;
    public final FontTextView captionView;
    public final StyledTextView actionButton;
    public final FontIconView actionIcon;
    public final FontTextView descriptionView;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    public final StepIndicator stepIndicator;
    public final FontTextView titleView;
    /**
     * Written by the subclass setListener and read by its click handling when a tap arrives.
     */
    protected OnboardingListener viewModelRef;
    protected OnboardingViewState stateRef;

    protected OnboardingBindingBase(Object obj, View root, LinearLayout linearLayout, FontIconView fontIconView,  FontTextView fontTextView0,
                                    FontTextView fontTextView1,
                                    StyledTextView textView,
                                    FontIconView fontIconView2, StepIndicator stepIndicator0, FontTextView fontTextView2, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4
                                    ) {
        // The trailing 1 declares one observable local field, which the subclass registers as the
        // view state LiveData at id 0.
        super(obj, root, 1);

        this.buttonContainer = linearLayout;
        this.buttonContinue = fontIconView;
        this.titleView = fontTextView0;
        this.descriptionView = fontTextView1;
        this.actionButton = textView;
        this.actionIcon = fontIconView2;
        this.stepIndicator = stepIndicator0;
        this.captionView = fontTextView2;
        this.firstContainer = linearLayout2;
        this.secondContainer = linearLayout3;
        this.thirdContainer = linearLayout4;

    }

    public abstract void setListener(OnboardingListener listener);

    public abstract void setViewState(OnboardingViewState viewState);
}
