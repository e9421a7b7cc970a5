package app.core;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.net.URL;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;

@Metadata(mv = {1, 4, 2}, d2 = {"Landroidx/fragment/app/Fragment;", "Landroid/content/Intent;", "intent", "",
        "openBrowserIntent", "(Landroidx/fragment/app/Fragment;Landroid/content/Intent;)Z", "Ljava/net/URL;",
        "redirectUrl", "convertURLtoOpenIntent", "(Ljava/net/URL;)Landroid/content/Intent;", "sso_release"}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u001a\u001b\u0010\u0004\u001a\u00020\u0003*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u0001H\0\u00a2\u0006\u0004\b\u0004\u0010\u0005\u001a\u0017\u0010\b\u001a\u00020\u00012\u0006\u0010\u0007\u001a\u00020\u0006H\0\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\n")
public final class BrowserIntentsKt {
    public static final boolean openBrowserIntent(Fragment fragment, Intent intent) {
        Intrinsics.checkNotNullParameter(fragment, "$this$openBrowserIntent");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Object outcome;
        try {
            Result.Companion resultFactory = Result.Companion;
            fragment.startActivity(intent);
            outcome = Unit.INSTANCE;
        } catch (Throwable exception) {
            Result.Companion resultFactory = Result.Companion;
            Intrinsics.checkNotNullParameter(exception, "exception");
            outcome = ResultKt.createFailure(exception);
        }
        if (outcome instanceof Result.Failure) {
            intent.getData();
        }
        return !(outcome instanceof Result.Failure);
    }

    public static final Intent convertURLtoOpenIntent(URL redirectUrl) {
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(redirectUrl.toString()));
        intent.addFlags(268435456);
        intent.addCategory("android.intent.category.BROWSABLE");
        return intent;
    }
}
