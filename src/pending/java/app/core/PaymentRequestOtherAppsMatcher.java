package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brarerix.mobile.INGApplication;

@Metadata(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/login/matcher/PaymentRequestOtherAppsMatcher;", "Lcom/brarerix/mobile/login/matcher/AbstractIntentMatcher;", "Landroid/content/Intent;", "intent", "matchWithIntent", "(Landroid/content/Intent;)Landroid/content/Intent;", "Landroid/content/Context;", "context", "<init>", "(Landroid/content/Context;)V", "Sample-App_productionRelease"}, e = "")
public final class PaymentRequestOtherAppsMatcher extends IntentMatcher {
    public PaymentRequestOtherAppsMatcher(Context context) {
        super(context);
        Intrinsics.c(context, "context");
    }

    @Override // app.core.IntentMatcher
    protected final Intent matchWithIntent(Intent intent) {
        Uri uri = null;
        Context context = this.context;
        Intrinsics.d(context, "context");
        Context applicationContext = context.getApplicationContext();
        INGApplication application = (INGApplication) (!(applicationContext instanceof INGApplication) ? null : applicationContext);
        if ((application != null ? application.isLoggedIn() : false) || intent == null) {
            return null;
        }
        Uri data = intent.getData();
        if (data != null) {
            uri = data;
        }
        Intent result = null;
        if (uri != null) {
            Context currentContext = this.context;
            Intrinsics.d(currentContext, "context");
            result = PayWithOtherAppHelper.getIntent(currentContext, uri);
        }
        return result;
    }
}
