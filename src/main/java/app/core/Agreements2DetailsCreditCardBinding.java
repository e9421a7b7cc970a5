package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of agreements2_details_credit_card (CreditCardAgreementDetailView): the bar graph group
 * and graph, the overdue message card and its content, the exception message, and the card
 * agreement shown ({@code item}). CreditCardAgreementDetailView fills the views itself from the item.
 */
public class Agreements2DetailsCreditCardBinding extends ViewDataBinding {
    public final View creditCardBarGraphGroup;
    public final MortgageBarGraphView creditCardBarGraph;
    public final View creditCardPaymentOverdueMessageCardView;
    public final View creditCardPaymentOverdueMessageView;
    public final TextView creditCardExceptionMessage;
    protected CardAgreement item;

    public Agreements2DetailsCreditCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.creditCardBarGraphGroup = root.findViewById(oneapp.agreements2.R.id.credit_card_bar_graph_group);
        this.creditCardBarGraph = root.findViewById(oneapp.agreements2.R.id.credit_card_bar_graph);
        this.creditCardPaymentOverdueMessageCardView = root.findViewById(oneapp.agreements2.R.id.credit_card_payment_overdue_message_card_view);
        this.creditCardPaymentOverdueMessageView = root.findViewById(oneapp.agreements2.R.id.credit_card_payment_overdue_message_view);
        this.creditCardExceptionMessage = root.findViewById(oneapp.agreements2.R.id.credit_card_exception_message);
    }

    public CardAgreement getItem() {
        return item;
    }

    public void setItem(CardAgreement item) {
        this.item = item;
        notifyPropertyChanged(BR.item);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.item) {
            return false;
        }
        setItem((CardAgreement) value);
        return true;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
