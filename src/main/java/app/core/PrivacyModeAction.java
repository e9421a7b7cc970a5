package app.core;

import android.content.Context;
import android.content.Intent;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
final class PrivacyModeAction extends Lambda implements Function1 {
    final Context $context;

    PrivacyModeAction(Context context) {
        super(1);
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        Context context = this.$context;
        SettingsHubActivity.Companion companion = SettingsHubActivity.Companion;
        DeepLinkDestination deepLinkDestination = DeepLinkDestination.PRIVACY_MODE;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, SettingsHubActivity.class);
        Intrinsics.checkNotNullParameter(intent, "$this$putDeepLink");
        Intrinsics.checkNotNullExpressionValue(intent.putExtra("SettingsHub.DeepLink", deepLinkDestination), "putExtra(DEEP_LINK_KEY, destination)");
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
