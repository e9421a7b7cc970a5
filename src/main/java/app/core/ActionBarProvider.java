package app.core;

import androidx.appcompat.app.ActionBar;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroidx/appcompat/app/ActionBar;", "invoke", "()Landroidx/appcompat/app/ActionBar;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
final class ActionBarProvider extends Lambda implements Function0{
    final MobilePaymentCardsActivity activity;

    ActionBarProvider(MobilePaymentCardsActivity mobilePaymentCardsActivity) {
        super(0);
        this.activity = mobilePaymentCardsActivity;
    }

    @Override
    public final Object invoke() {
        ActionBar actionBar = this.activity.getSupportActionBar();
        if (actionBar == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return actionBar;
    }
}
