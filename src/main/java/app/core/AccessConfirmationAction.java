package app.core;

import android.content.Context;

import com.brarerix.mobile.home.HomeActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
final class AccessConfirmationAction extends Lambda implements Function1 {
    final Context $context;

    AccessConfirmationAction(Context context) {
        super(1);
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        Context context = this.$context;
        HomeActivity.Companion companion = HomeActivity.Companion;
        context.startActivity(HomeActivity.Companion.createIntent(context, new HomeDestination.HubNavigationParams("Access", null, 2)));
        return Unit.INSTANCE;
    }
}
