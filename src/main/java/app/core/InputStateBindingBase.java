package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding base of the iDEAL adjust-amount layout: the scrolling root, the amount field (chip
 * view) with its progress bar, the action button, the title, subtitle, amount, label, the button
 * row and the footnote; bound to an AdjustAmountViewModel (InputStateBinding).
 */
public abstract class InputStateBindingBase extends ViewDataBinding {
    public final ActionButtonView inputStateButton;
    public final TextView inputStateLabel;
    public final TextInputLayout chipView;
    public final LinearLayout inputStateContainer;
    public final TextView inputStateSubtitle;
    public final ProgressBar progressBar;
    public final ActionButton actionButton;
    public final TextView footnote;
    public final ScrollView statusLabel;
    public final AmountView inputStateAmount;
    public final TextView inputStateTitle;
    protected AdjustAmountViewModel viewModel;

    protected InputStateBindingBase(Object bindingComponent, View root, ActionButtonView inputStateButton,
            TextView inputStateLabel, TextInputLayout chipView, LinearLayout inputStateContainer,
            TextView inputStateSubtitle, ProgressBar progressBar, ActionButton actionButton, TextView footnote,
            ScrollView statusLabel, AmountView inputStateAmount, TextView inputStateTitle) {
        super(bindingComponent, root, 1);
        this.inputStateButton = inputStateButton;
        this.inputStateLabel = inputStateLabel;
        this.chipView = chipView;
        this.inputStateContainer = inputStateContainer;
        this.inputStateSubtitle = inputStateSubtitle;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.footnote = footnote;
        this.statusLabel = statusLabel;
        this.inputStateAmount = inputStateAmount;
        this.inputStateTitle = inputStateTitle;
    }

    public abstract void setViewModel(AdjustAmountViewModel viewModel);
}
