package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the inline notification a mortgage loan part shows when a savings mortgage is tied to
 * it (layout agreements2__details_mortgage_loan_part_inline_notification); a null savings mortgage
 * hides it.
 */
public abstract class MortgageLoanPartInlineNotificationBinding extends ViewDataBinding {
    public final TextView messageText;

    protected MortgageLoanPart.SavingsMortgage savingsMortgage;

    protected MortgageLoanPartInlineNotificationBinding(Object bindingComponent, View root, TextView messageText) {
        super(bindingComponent, root, 0);
        this.messageText = messageText;
    }

    public abstract void setSavingsMortgage(MortgageLoanPart.SavingsMortgage savingsMortgage);
}
