package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of ideal__fragment_order (IdealFragmentOrderBinding), the iDEAL order screen. FormFieldBinding is the
 * generated implementation: it observes the form's busy state (one LiveData) and disables [inputField] (the
 * confirm button) while [statusView] (the progress bar) shows. Fields in the implementation's constructor order.
 */
public abstract class FormFieldBindingBase extends ViewDataBinding {
    public final ActionButton inputField;
    public final ProgressBar statusView;
    public final ImageView headerIcon;
    public final TextView headerText;
    public final TextView formDescriptionLabel;
    public final EditText formEditText;
    public final TextInputLayout formChip;
    public final TextView formInputLabel;
    public final AmountView formAmountInput;
    public final TextView formAmountLabel;
    public final TextView formInfo;
    public final TextView formHint;
    public final TextView formSpinnerLabel;
    public final SwitchCompat formSpinner;
    public final TextView footnote;
    public final TextView formTitle;
    public final AmountView formAmount;
    public final TextView formSubtitle;
    public final ApprovalLayoutBinding formApprovalLayout;
    public final View formDivider;
    public final View formSeparator;
    protected FormViewModel viewModel;

    protected FormFieldBindingBase(Object bindingComponent, View root, ActionButton inputField, ProgressBar statusView,
            ImageView headerIcon, TextView headerText, TextView formDescriptionLabel, EditText formEditText,
            TextInputLayout formChip, TextView formInputLabel, AmountView formAmountInput, TextView formAmountLabel,
            TextView formInfo, TextView formHint, TextView formSpinnerLabel, SwitchCompat formSpinner, TextView footnote,
            TextView formTitle, AmountView formAmount, TextView formSubtitle, ApprovalLayoutBinding formApprovalLayout,
            View formDivider, View formSeparator) {
        super(bindingComponent, root, 1);
        this.inputField = inputField;
        this.statusView = statusView;
        this.headerIcon = headerIcon;
        this.headerText = headerText;
        this.formDescriptionLabel = formDescriptionLabel;
        this.formEditText = formEditText;
        this.formChip = formChip;
        this.formInputLabel = formInputLabel;
        this.formAmountInput = formAmountInput;
        this.formAmountLabel = formAmountLabel;
        this.formInfo = formInfo;
        this.formHint = formHint;
        this.formSpinnerLabel = formSpinnerLabel;
        this.formSpinner = formSpinner;
        this.footnote = footnote;
        this.formTitle = formTitle;
        this.formAmount = formAmount;
        this.formSubtitle = formSubtitle;
        this.formApprovalLayout = formApprovalLayout;
        this.formDivider = formDivider;
        this.formSeparator = formSeparator;
    }

    public static FormFieldBindingBase inflate(LayoutInflater inflater, ViewGroup container) {
        // Not attached: the fragment returns the root from onCreateView.
        return (FormFieldBindingBase) ViewDataBinding.inflateInternal(inflater, oneapp.ideal.R.Layout2.g, container, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(FormViewModel viewModel);
}
