package app.core;

import android.content.Context;

import com.brarerix.mobile.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroid/content/Context;", "context", "", "<anonymous parameter 1>", "Lkotlin/Function1;", "", "invoke", "(Landroid/content/Context;Ljava/lang/String;)Lkotlin/jvm/functions/Function1;", "<anonymous>"}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002H\n\u00a2\u0006\u0004\b\u0006\u0010\u0007")
final class ServiceHubRedirect extends Lambda implements Function2 {
    public static final ServiceHubRedirect INSTANCE = new ServiceHubRedirect();

    ServiceHubRedirect() {
        super(2);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Context context = (Context) arg1;
        String url = (String) arg2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "<anonymous parameter 1>");
        return new Handler(context);
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
    static final class Handler extends Lambda implements Function1 {
        final Context context;

        Handler(Context context) {
            super(1);
            this.context = context;
        }

        @Override
        public final Object invoke(Object object) {
            Intrinsics.checkNotNullParameter((Unit) object, "it");
            Context context = this.context;
            HomeActivity.Companion companion = HomeActivity.Companion;
            HomeDestination.HubNavigationParams hubNavigationParams = new HomeDestination.HubNavigationParams(null, null, 3);
            context.startActivity(companion.createIntent(context, hubNavigationParams));
            return Unit.INSTANCE;
        }
    }
}
