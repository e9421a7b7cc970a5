package app.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.brarerix.mobile.INGApplication;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
final class MobilePaymentsAction extends Lambda implements Function1 {
    final Context $context;

    MobilePaymentsAction(Context context) {
        super(1);
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        ApplicationComponent2 component = ComponentResolver.getComponent((Application) this.$context.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(component, "DaggerUtility.applicationComponentFrom(context)");
        SubscriptionsService eventBus = component.getSubscriptionsService();
        Intrinsics.checkNotNullExpressionValue(eventBus, "DaggerUtility.applicatio…ext).subscriptionsService");
        Context applicationContext = this.$context.getApplicationContext();
        if (!(applicationContext instanceof INGApplication)) {
            applicationContext = null;
        }
        INGApplication iNGApplication = (INGApplication) applicationContext;
        if (iNGApplication != null) {
            MobilePaymentsModule mobilePaymentsModule = iNGApplication.getMobilePaymentsModule();
            Intrinsics.checkNotNullExpressionValue(mobilePaymentsModule, "checkNotNull(context.app…ion).mobilePaymentsModule");
            MobilePaymentsFeature mobilePaymentsFeature = new MobilePaymentsFeature(this.$context, mobilePaymentsModule, eventBus);
            Intent intent = MobilePaymentsModule.isSupported(mobilePaymentsFeature.context) && !mobilePaymentsFeature.subscriptionsService.hasSubscription() ? ActivityHost.createMobilePaymentsIntent(this.$context) : ActivityHost.createLoginIntent(this.$context);
            this.$context.startActivity(intent);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }
}
