package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import app.core.beZ;
import app.core.bhs;
import app.core.bxR;
import app.core.dB;

@beZ(c = {1, 4, 0}, d = {"T", "", "", "isNotNullOrEmpty", "(Ljava/util/Collection;)Z", "Landroidx/lifecycle/ViewModel;", "Landroidx/fragment/app/Fragment;", "Lkotlin/Function0;", "createViewModel", "viewModel", "(Landroidx/fragment/app/Fragment;Lkotlin/jvm/functions/Function0;)Landroidx/lifecycle/ViewModel;", "Loneapp/transactions/model/Transaction;", "hasInvalidId", "(Loneapp/transactions/model/Transaction;)Z", "Landroid/content/Context;", "context", "", "attribute", "getColorByAttribute", "(Landroid/content/Context;I)I", "Landroid/graphics/drawable/Drawable;", "getDrawableByAttribute", "(Landroid/content/Context;I)Landroid/graphics/drawable/Drawable;", "transactions_release"}, e = "")
public final class ViewUtilsKt {
    public static final Drawable getDrawableByAttribute(Context context, int attribute) {
        bhs.c(context, "context");
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attribute, typedValue, true);
        return dB.c(context, typedValue.resourceId);
    }

    public static final boolean hasInvalidId(Transaction4 transaction) {
        bhs.c(transaction, "$this$hasInvalidId");
        String id = transaction.id;
        boolean z = false;
        boolean hasText = !(id == null || bxR.g(id));
        if (!hasText || bxR.e(transaction.id, "UNKNOWN", true)) {
            z = true;
        }
        return z;
    }
}
