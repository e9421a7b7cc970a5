package app.core;

import android.content.Context;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroid/content/Context;", "context", "", "<anonymous parameter 1>", "Lkotlin/Function1;",
        "", "invoke", "(Landroid/content/Context;Ljava/lang/String;)Lkotlin/jvm/functions/Function1;", "<anonymous>"}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002H\n\u00a2\u0006\u0004\b\u0006\u0010\u0007")
final class AccessConfirmationFactory extends Lambda implements Function2 {
    public static final AccessConfirmationFactory INSTANCE = new AccessConfirmationFactory();

    AccessConfirmationFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context = (Context) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
        return new AccessConfirmationAction(context);
    }
}
