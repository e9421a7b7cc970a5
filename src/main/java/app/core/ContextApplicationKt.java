package app.core;

import android.content.Context;

import com.brarerix.mobile.INGApplication;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroid/content/Context;", "Lcom/brarerix/mobile/INGApplication;", "requireINGApplication", "(Landroid/content/Context;)Lcom/brarerix/mobile/INGApplication;", "Banking-App_productionRelease"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a\u0011\u0010\u0002\u001a\u00020\u0001*\u00020\0\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004")
public final class ContextApplicationKt {
    public static final INGApplication requireINGApplication(final Context context) {
        Context applicationContext = context.getApplicationContext();
        if (!(applicationContext instanceof INGApplication)) {
            applicationContext = null;
        }
        final INGApplication ingApp = (INGApplication)applicationContext;
        if (ingApp != null) {
            return ingApp;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Application must be of type ");
        sb.append(INGApplication.class);
        throw new IllegalArgumentException(sb.toString().toString());
    }
}
