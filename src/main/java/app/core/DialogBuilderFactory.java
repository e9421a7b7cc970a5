package app.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.Metadata;

@Metadata(
    mv = {1, 4, 2},
    d2 = {"Loneapp/basketapproval/basket/internal/navigation/DialogBuilderFactory;", "", "Landroid/content/Context;", "context", "Landroidx/appcompat/app/AlertDialog$Builder;", "create", "(Landroid/content/Context;)Landroidx/appcompat/app/AlertDialog$Builder;", "<init>", "()V", "basket-approval_release"},
    d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"
)
public final class DialogBuilderFactory {
    /**
     * Returns a new AppCompat builder on every call. The given context decides the dialog theme.
     */
    public static final AlertDialog.Builder create(Context context) {
        return new AlertDialog.Builder(context);
    }
}
