/*
 * Abstract data-binding base for a subscription card layout: it holds the card's buttons, texts,
 * icon, checkbox and two rows, plus two variable slots that LinkActionsBinding fills and reads.
 */
package app.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CreditCardItemBinding extends ViewDataBinding {
    public final ActionButton cardNumberView;
    public final ActionButton cardBrand;
    public final FooterBinding2 cardHeader;
    public final TextView cardName;
    public final ImageView cardIcon;
    public final TextView expiryView;
    /**
     * LinkActionsBinding stores the variable with id viewState here and reads isButtonEnabled from
     * it in executeBindings.
     */
    protected LinkActionsState item;
    public final LinearLayout actionsRow;
    /**
     * LinkActionsBinding stores the variable with id model here and uses it in onIndexSelected to
     * post events and track analytics.
     */
    protected LinkActionsViewModel viewState;
    public final TextView cvvView;
    public final CheckBox saveCheckBox;
    public final LinearLayout footerRow;
    public final TextView footerView;

    /**
     * The parameter order differs from the field order; each argument must match the slot order
     * LinkActionsBinding passes, or views end up in the wrong fields.
     */
    protected CreditCardItemBinding(Object _bindingComponent, View _root, ActionButton cardNumberView, ActionButton cardBrand,
                                    FooterBinding2 cardHeader, TextView cardName, ImageView cardIcon,
                                    TextView expiryView, LinearLayout actionsRow, TextView cvvView,
                                    CheckBox saveCheckBox, LinearLayout footerRow, TextView footerView) {
        // Reserves one local observable slot for the enabled-state LiveData.
        super(_bindingComponent, _root, 1);
        this.cardNumberView = cardNumberView;
        this.cardBrand = cardBrand;
        this.cardHeader = cardHeader;
        this.cardName = cardName;
        this.cardIcon = cardIcon;
        this.expiryView = expiryView;
        this.actionsRow = actionsRow;
        this.cvvView = cvvView;
        this.saveCheckBox = saveCheckBox;
        this.footerRow = footerRow;
        this.footerView = footerView;
    }
}
