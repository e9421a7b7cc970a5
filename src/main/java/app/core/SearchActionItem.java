/*
 * Action item for the search operation, built with fixed resource ids.
 */
package app.core;

import android.content.res.Resources;

/**
 * Represents a transactions search operation.
 *
 */
public final class SearchActionItem extends ActionItemBase {
    private static final String OPERATION = AgreementOperationType.SEARCH.getOperation();

    public SearchActionItem() {
        super(OPERATION, oneapp.transactions.R.style.ah, oneapp.transactions.R.IconIds.aa, oneapp.transactions.R.layout.a);
    }

    /**
     * Does the same lookup as the base class, but is final, so the label cannot be changed further
     * down.
     */
    @Override
    public final String getLabel(Resources res) {
        return res.getString(labelResId);
    }
}
