package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ideal__fragment_confirmation (IdealFragmentConfirmationBinding), the iDEAL confirmation screen.
 * ResultPanelBinding is the generated implementation: it observes the state container's ConfirmationState and
 * shows [resultContainer] (return panel), [secondaryAction] (e-mail error) and the close button's text.
 * Fields in the implementation's constructor order.
 */
public abstract class ResultPanelBindingBase extends ViewDataBinding {
    public final LinearLayout resultDetails;
    public final TextView resultStatusText;
    public final ImageView resultStatusIcon;
    public final ApprovalLayoutBinding resultContainer;
    public final ActionButton primaryButton;
    public final TextView resultLabel;
    public final TextView resultValue;
    public final ActionButton resultLinkButton;
    public final TextView resultLinkText;
    public final ImageView resultInfoIcon;
    public final TextView resultInfoText;
    public final TextView resultTitle;
    public final TextView resultDescription;
    public final AmountView resultAmount;
    public final TextView resultMessage;
    public final TextView resultNote;
    public final ImageView headerIcon;
    public final ApprovalLayoutBinding secondaryAction;
    public final TextView headerText;
    public final ImageView resultIcon;
    protected ConfirmationStateContainer viewModel;

    protected ResultPanelBindingBase(Object bindingComponent, View root, LinearLayout resultDetails,
            TextView resultStatusText, ImageView resultStatusIcon, ApprovalLayoutBinding resultContainer,
            ActionButton primaryButton, TextView resultLabel, TextView resultValue, ActionButton resultLinkButton,
            TextView resultLinkText, ImageView resultInfoIcon, TextView resultInfoText, TextView resultTitle,
            TextView resultDescription, AmountView resultAmount, TextView resultMessage, TextView resultNote,
            ImageView headerIcon, ApprovalLayoutBinding secondaryAction, TextView headerText, ImageView resultIcon) {
        super(bindingComponent, root, 1);
        this.resultDetails = resultDetails;
        this.resultStatusText = resultStatusText;
        this.resultStatusIcon = resultStatusIcon;
        this.resultContainer = resultContainer;
        this.primaryButton = primaryButton;
        this.resultLabel = resultLabel;
        this.resultValue = resultValue;
        this.resultLinkButton = resultLinkButton;
        this.resultLinkText = resultLinkText;
        this.resultInfoIcon = resultInfoIcon;
        this.resultInfoText = resultInfoText;
        this.resultTitle = resultTitle;
        this.resultDescription = resultDescription;
        this.resultAmount = resultAmount;
        this.resultMessage = resultMessage;
        this.resultNote = resultNote;
        this.headerIcon = headerIcon;
        this.secondaryAction = secondaryAction;
        this.headerText = headerText;
        this.resultIcon = resultIcon;
    }

    public static ResultPanelBindingBase inflate(LayoutInflater inflater, ViewGroup container) {
        // Not attached: the fragment returns the root from onCreateView.
        return (ResultPanelBindingBase) ViewDataBinding.inflateInternal(inflater, oneapp.ideal.R.Layout2.a, container, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(ConfirmationStateContainer viewModel);
}
