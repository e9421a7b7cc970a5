package app.core;

import android.content.Intent;
import android.net.Uri;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import kotlin.Unit;
import kotlin.text.StringsKt;

@beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/ideal/IDealCloseHelper;", "", "Lcom/brarerix/mobile/app/activities/INGMobileActivity;", "activity", "", "returnUrl", "", "handleIDealClose", "(Lcom/brarerix/mobile/app/activities/INGMobileActivity;Ljava/lang/String;)V", "redirectUrl", "redirectToUrl", "(Lcom/brarerix/mobile/app/activities/INGMobileActivity;Ljava/lang/String;)Ljava/lang/Object;", "<init>", "()V", "SampleApp_productionRelease"}, e = "")
public final class IDealCloseHelper {
    public static final IDealCloseHelper INSTANCE = new IDealCloseHelper();

    private IDealCloseHelper() {
    }

    private static Object redirectToUrl(INGMobileActivity activity, String redirectUrl) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(redirectUrl));
            intent.addFlags(268435456);
            intent.addCategory("android.intent.category.BROWSABLE");
            activity.startActivity(intent);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            INGApplication app = activity.getIngApplication();
            bhs.d(app, "activity.app");
            ApplicationComponent2 component = app.getApplicationComponent();
            bhs.d(component, "activity.app.applicationComponent");
            ErrorReporting repository = component.getRepository();
            String str = redirectUrl;
            bIo parsedUrl = bIo.e.e(redirectUrl);
            String arg = (parsedUrl == null || (arg = parsedUrl.c_3) == null) ? str : arg;
            repository.log(arg, LogLevel.ERROR);
            repository.logException(e);
            return repository;
        }
    }

    public static final void handleIDealClose(INGMobileActivity activity, String returnUrl) {
        bhs.c(activity, "activity");
        if (returnUrl == null || StringsKt.isBlank(returnUrl)) {
            activity.finish();
            return;
        }
        redirectToUrl(activity, returnUrl);
        activity.finishWithMessage(R.string.aborted);
    }
}
