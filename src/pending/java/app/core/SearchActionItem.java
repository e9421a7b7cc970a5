package app.core;

import android.content.res.Resources;

/**
 * Represents a transactions search operation.
 *
 */
public final class SearchActionItem extends ActionItemBase {
    private static final String OPERATION = AgreementOperationType.SEARCH.getOperation();

    public SearchActionItem() {
        // The theme tint attribute is shared with the other action items; only the operation,
        // label and icon are specific to search.
        super(OPERATION, oneapp.transactions.R.g.ah, oneapp.transactions.R.a.aa, oneapp.transactions.R.b.a);
    }

    @Override
    public final String getLabel(Resources res) {
        return res.getString(labelResId);
    }
}
