/*
 * Builds an intent to pay with another app by handing the intent's data URI to
 * PayWithOtherAppHelper.getIntent. It returns null when the application reports that it should
 * refresh, when the intent is null, or when the intent carries no data URI.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brarerix.mobile.INGApplication;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/login/matcher/PaymentRequestOtherAppsMatcher;", "Lcom/brarerix/mobile/login/matcher/AbstractIntentMatcher;", "Landroid/content/Intent;", "intent", "matchWithIntent", "(Landroid/content/Intent;)Landroid/content/Intent;", "Landroid/content/Context;", "context", "<init>", "(Landroid/content/Context;)V", "Sample-App_productionRelease"}, d1 = "")
public final class PaymentRequestOtherAppsMatcher extends AbstractIntentMatcher {
    public PaymentRequestOtherAppsMatcher(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override // app.core.IntentMatcher
    protected final Intent matchWithIntent(Intent intent) {
        Uri uri = null;
        Context context = this.context;
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        Context applicationContext = context.getApplicationContext();
        // The instanceof guard turns an application context of another type into null, and the
        // refresh check then counts as false instead of throwing.
        INGApplication application = (INGApplication) (!(applicationContext instanceof INGApplication) ? null : applicationContext);
        // The refresh check comes first, so a pending refresh blocks matching even for an intent
        // with valid data.
        if ((application != null ? application.shouldRefresh() : false) || intent == null) {
            return null;
        }
        Uri data = intent.getData();
        if (data != null) {
            uri = data;
        }
        Intent result = null;
        if (uri != null) {
            Context currentContext = this.context;
            Intrinsics.checkExpressionValueIsNotNull(currentContext, "context");
            result = PayWithOtherAppHelper.getIntent(currentContext, uri);
        }
        return result;
    }
}
