package app.core;

import androidx.activity.OnBackPressedCallback;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroidx/activity/OnBackPressedCallback;", "", "invoke",
        "(Landroidx/activity/OnBackPressedCallback;)V", "<anonymous>"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0004\u001a\u00020\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
final class BackPressedHandler extends Lambda implements Function1 {
    final ProductShopMinnaDialog dialog;

    BackPressedHandler(ProductShopMinnaDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkParameterIsNotNull((OnBackPressedCallback) value, "$receiver");
        ProductShopMinnaDialog.handleBackPressed(this.dialog);
        return Unit.INSTANCE;
    }
}
