/*
 * Abstract binding for the confirmation content layout. It holds the header, two button bindings,
 * a section include, label and value texts, and a spacer, set once in the constructor. Concrete
 * subclasses define how the details and summary variables are stored and applied.
 */
package app.core;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmationContentBinding extends ViewDataBinding {
    public final AnimationView headerInclude;
    public final ButtonBinding firstButton;
    public final ButtonBinding secondButton;
    public final ActionButton sectionInclude;
    public final TextView labelText;
    public final TextView valueText;
    public final Space spacer;
    protected BasketViewModel details;
    protected BasketPresenter summary;

    protected ConfirmationContentBinding(Object bindingComponent, View root, AnimationView headerInclude, ButtonBinding firstButton, ButtonBinding secondButton, ActionButton sectionInclude, TextView labelText, TextView valueText, Space spacer) {
        // The 1 is this binding's count of observable local fields.
        super(bindingComponent, root, 1);
        this.headerInclude = headerInclude;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.sectionInclude = sectionInclude;
        this.labelText = labelText;
        this.valueText = valueText;
        this.spacer = spacer;
    }

    public abstract void setDetails(BasketViewModel details);

    public abstract void setSummary(BasketPresenter summary);
}
