package app.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.brarerix.mobile.R;

@Metadata(mv = {1, 4, 0}, d2 = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
final class GeoblockingAction extends Lambda implements Function1 {
    final Context $context;

    GeoblockingAction(Context context) {
        super(1);
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        Analytics analytics = ComponentResolver.getComponent((Application) this.$context.getApplicationContext()).analytics();
        Intrinsics.checkNotNullExpressionValue(analytics, "DaggerUtility.applicatio…From(context).analytics()");
        String string = this.$context.getString(R.string.sat_pf_tree_settings_overview_geoblock, new Object[]{"Settings", "Geoblocking"});
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     …oblock)\n                )");
        analytics.trackPage(string);
        Context context = this.$context;
        PaymentCardsActivity.Companion companion3 = PaymentCardsActivity.Companion;
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, PaymentCardsActivity.class));
        return Unit.INSTANCE;
    }
}
