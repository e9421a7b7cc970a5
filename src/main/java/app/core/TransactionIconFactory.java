package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Icons of transaction rows (oneapp.transactions.icon.TransactionIconFactory): a transaction's icon id is
 * the code of its sub-category, drawn as that sub-category's icon.
 */
public final class TransactionIconFactory {
    public final Drawable createIcon(Transaction4 transaction, Context context) {
        return CategoryIconFactoryImpl.createSubCategoryIconDrawable(transaction.iconId, context);
    }
}
