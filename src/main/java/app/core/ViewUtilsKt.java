/*
 * Provides two helpers: one turns a theme attribute into a drawable for the given context, and one
 * flags a transaction whose id cannot be used.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

@Metadata(mv = {1, 4, 0}, d2 = {"T", "", "", "isNotNullOrEmpty", "(Ljava/util/Collection;)Z", "Landroidx/lifecycle/ViewModel;", "Landroidx/fragment/app/Fragment;", "Lkotlin/Function0;", "createViewModel", "viewModel", "(Landroidx/fragment/app/Fragment;Lkotlin/jvm/functions/Function0;)Landroidx/lifecycle/ViewModel;", "Loneapp/transactions/model/Transaction;", "hasInvalidId", "(Loneapp/transactions/model/Transaction;)Z", "Landroid/content/Context;", "context", "", "attribute", "getColorByAttribute", "(Landroid/content/Context;I)I", "Landroid/graphics/drawable/Drawable;", "getDrawableByAttribute", "(Landroid/content/Context;I)Landroid/graphics/drawable/Drawable;", "transactions_release"}, d1 = "")
public final class ViewUtilsKt {
    public static final Drawable getDrawableByAttribute(Context context, int attribute) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        TypedValue typedValue = new TypedValue();
        // Passing true follows resource references, so resourceId names the final resource rather
        // than an intermediate attribute; the boolean that resolveAttribute returns is not
        // checked.
        context.getTheme().resolveAttribute(attribute, typedValue, true);
        return ContextCompat.getDrawable(context, typedValue.resourceId);
    }

    public static final boolean hasInvalidId(Transaction4 transaction) {
        Intrinsics.checkParameterIsNotNull(transaction, "$this$hasInvalidId");
        String id = transaction.id;
        boolean z = false;
        // hasText is false both for a null id and for an id made only of whitespace.
        boolean hasText = !(id == null || StringsKt.isBlank(id));
        // The UNKNOWN match ignores case. For example, null, "  " and "unknown" are all invalid,
        // while "abc" is valid.
        if (!hasText || StringsKt.equals(transaction.id, "UNKNOWN", true)) {
            z = true;
        }
        return z;
    }
}
