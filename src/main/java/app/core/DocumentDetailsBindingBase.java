/*
 * Declares the data binding holder for the document details layout. Each view of that layout is
 * exposed as a public final field, and the holder keeps three bound variables: a view model, a
 * form state and an enabled flag. The constructor only stores the views a subclass hands it.
 * inflate builds the layout through the data binding library and returns it as this type. Changing
 * the bound variables is left to the abstract setters, which a subclass implements to record what
 * changed and ask for a rebind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drabevik.identification.orchestrator.R;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

/**
 * Callers reach the layout's views through these fields, without findViewById. The protected
 * variables below are written only by the subclass setters.
 */
public abstract class DocumentDetailsBindingBase extends ViewDataBinding
{
    /**
     * Each view field is assigned once in the constructor from the view the subclass passes for
     * it, so it keeps pointing at the same view for the life of the binding.
     */
    public final TextView documentLabelText;
    public final View dividerEight;
    public final View dividerFive;
    public final View dividerFour;
    public final View dividerOne;
    public final View dividerSeven;
    public final View dividerSix;
    public final View dividerThree;
    public final View dividerTwo;
    public final ActionButton editDocumentButton;
    public final ActionButton editExpiryButton;
    public final ActionButton editFieldButton;
    public final ActionButton editIssueDateButton;
    public final ActionButton editIssueDateButton2;
    public final ActionButton editNameButton;
    public final ActionButton editPlaceOfBirthButton;
    public final TextView fieldLabel;
    public final TextView fieldLabelTwo;
    public final TextView fieldValueOne;
    public final TextView fieldValueTwo;
    /**
     * The footer is held as its own binding type, FooterBinding2, rather than as a plain View.
     */
    public final FooterBinding2 footerLayout;
    public final TextView headerText;
    public final TextView hintText;
    public final TextView issueDateLabel;
    public final TextView issueDateText;
    public final TextView issueDateValue;
    public final TextView issuePlaceLabel;
    public final TextView issuePlaceText;
    public final TextView nameValue;
    public final TextView numberText;
    public final TextView placeOfBirthLabel;
    public final TextView placeOfBirthText;
    public final TextView placeOfBirthValue;
    /**
     * The three bound variables are protected and non-final because the setters replace them after
     * construction. A null value is allowed for each of them and is handled by the subclass when
     * it binds.
     */
    protected DocumentFormState formState;
    protected Boolean isEnabled;
    public final TextView secondaryLabel;
    public final TextView secondaryValue;
    public final TextView statusIcon;
    public final TextView statusText;
    public final ViewGroupHelper statusContainer;
    public final Toolbar toolbar;
    public final TextView editNameText;
    public final TextView documentTypeText;
    public final TextView documentNumberText;
    protected DocumentViewModel2 viewModel;
    
    /**
     * The parameter order differs from the field order, so a subclass must pass each view in the
     * position of its parameter name. A swapped argument of the same type would compile and then
     * bind the wrong view.
     */
    protected DocumentDetailsBindingBase(final Object o, final View view, final TextView headerText, final TextView issuePlaceLabel, final ActionButton editExpiryButton, final TextView documentTypeText, final ActionButton editDocumentButton, final ViewGroupHelper statusContainer, final TextView documentNumberText, final View dividerOne, final View dividerFour, final View dividerTwo, final View dividerFive, final View dividerSix, final View dividerThree, final View dividerSeven, final View dividerEight, final TextView numberText, final TextView statusIcon, final TextView hintText, final TextView documentLabelText, final TextView editNameText, final ActionButton editIssueDateButton2, final TextView placeOfBirthValue, final ActionButton editFieldButton, final TextView placeOfBirthLabel, final TextView issueDateLabel, final TextView secondaryLabel, final TextView issueDateValue, final TextView secondaryValue, final TextView fieldValueOne, final TextView fieldLabelTwo, final TextView fieldLabel, final TextView fieldValueTwo, final TextView statusText, final TextView placeOfBirthText, final ActionButton editPlaceOfBirthButton, final TextView issuePlaceText, final TextView nameValue, final ActionButton editIssueDateButton, final TextView issueDateText, final ActionButton editNameButton, final FooterBinding2 footerLayout, final Toolbar toolbar) {
        // The last argument tells ViewDataBinding how many observable slots the binding uses. The
        // subclass registers exactly two of them, with ids 0 and 1.
        super(o, view, 2);
        this.headerText = headerText;
        this.issuePlaceLabel = issuePlaceLabel;
        this.editExpiryButton = editExpiryButton;
        this.documentTypeText = documentTypeText;
        this.editDocumentButton = editDocumentButton;
        this.statusContainer = statusContainer;
        this.documentNumberText = documentNumberText;
        this.dividerOne = dividerOne;
        this.dividerFour = dividerFour;
        this.dividerTwo = dividerTwo;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerThree = dividerThree;
        this.dividerSeven = dividerSeven;
        this.dividerEight = dividerEight;
        this.numberText = numberText;
        this.statusIcon = statusIcon;
        this.hintText = hintText;
        this.documentLabelText = documentLabelText;
        this.editNameText = editNameText;
        this.editIssueDateButton2 = editIssueDateButton2;
        this.placeOfBirthValue = placeOfBirthValue;
        this.editFieldButton = editFieldButton;
        this.placeOfBirthLabel = placeOfBirthLabel;
        this.issueDateLabel = issueDateLabel;
        this.secondaryLabel = secondaryLabel;
        this.issueDateValue = issueDateValue;
        this.secondaryValue = secondaryValue;
        this.fieldValueOne = fieldValueOne;
        this.fieldLabelTwo = fieldLabelTwo;
        this.fieldLabel = fieldLabel;
        this.fieldValueTwo = fieldValueTwo;
        this.statusText = statusText;
        this.placeOfBirthText = placeOfBirthText;
        this.editPlaceOfBirthButton = editPlaceOfBirthButton;
        this.issuePlaceText = issuePlaceText;
        this.nameValue = nameValue;
        this.editIssueDateButton = editIssueDateButton;
        this.issueDateText = issueDateText;
        this.editNameButton = editNameButton;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
    }
    
    /**
     * attachToParent is false, so the caller must add the returned root view to viewGroup itself.
     * viewGroup is only used for layout parameters, and the default DataBindingComponent is
     * supplied.
     */
    public static DocumentDetailsBindingBase inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return (DocumentDetailsBindingBase)ViewDataBinding.inflateInternal(layoutInflater, R.layout.document_details, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Implementations store the form state, mark it dirty and request a rebind.
     */
    public abstract void setFormState(final DocumentFormState p0);
    
    /**
     * A null value is accepted here and is read as false when the binding runs.
     */
    public abstract void setIsEnabled(final Boolean p0);
    
    /**
     * The view model is used both by the click callbacks and by the toolbar's navigation handler.
     */
    public abstract void setViewModel(final DocumentViewModel2 p0);
}
