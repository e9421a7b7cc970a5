/*
 * Ends an activity after a payment abort, first handing any return URL to an outside browser. A
 * null or blank URL, spaces included, only finishes the activity. Otherwise the URL is opened with
 * a VIEW intent and the activity finishes with the aborted message.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import okhttp3.HttpUrl;
import com.brarerix.mobile.R;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/ideal/IDealCloseHelper;", "", "Lcom/brarerix/mobile/app/activities/INGMobileActivity;", "activity", "", "returnUrl", "", "handleIDealClose", "(Lcom/brarerix/mobile/app/activities/INGMobileActivity;Ljava/lang/String;)V", "redirectUrl", "redirectToUrl", "(Lcom/brarerix/mobile/app/activities/INGMobileActivity;Ljava/lang/String;)Ljava/lang/Object;", "<init>", "()V", "SampleApp_productionRelease"}, d1 = "")
public final class IDealCloseHelper {
    public static final IDealCloseHelper INSTANCE = new IDealCloseHelper();

    private IDealCloseHelper() {
    }

    private static Object redirectToUrl(INGMobileActivity activity, String redirectUrl) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(redirectUrl));
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the browser runs in its own task.
            intent.addFlags(268435456);
            intent.addCategory("android.intent.category.BROWSABLE");
            activity.startActivity(intent);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            INGApplication app = activity.getIngApplication();
            Intrinsics.checkExpressionValueIsNotNull(app, "activity.app");
            ApplicationComponent2 component = app.getApplicationComponent();
            Intrinsics.checkExpressionValueIsNotNull(component, "activity.app.applicationComponent");
            ErrorReporting repository = component.getRepository();
            String str = redirectUrl;
            HttpUrl parsedUrl = HttpUrl.parse(redirectUrl);
            // When OkHttp can parse the URL, only its host name is logged; a URL it rejects is
            // logged whole.
            String arg = (parsedUrl == null || (arg = parsedUrl.host()) == null) ? str : arg;
            repository.log(arg, LogLevel.ERROR);
            repository.logException(e);
            return repository;
        }
    }

    public static final void handleIDealClose(INGMobileActivity activity, String returnUrl) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        if (returnUrl == null || StringsKt.isBlank(returnUrl)) {
            activity.finish();
            return;
        }
        // Because redirectToUrl catches its own failures, the activity finishes with the aborted
        // message even when no browser opened.
        redirectToUrl(activity, returnUrl);
        activity.finishWithMessage(R.string.aborted);
    }
}
