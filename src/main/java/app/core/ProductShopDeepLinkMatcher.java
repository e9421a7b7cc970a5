package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Metadata;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/login/matcher/ProductShopDeepLinkMatcher;", "Lcom/brarerix/mobile/login/matcher/AbstractIntentMatcher;", "Landroid/content/Intent;", "intent", "matchWithIntent", "(Landroid/content/Intent;)Landroid/content/Intent;", "Landroid/content/Context;", "context", "<init>", "(Landroid/content/Context;)V", "Banking-App_productionRelease"}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0004\b\b\u0010\tJ\u001b\u0010\u0004\u001a\u0004\u0018\u00010\u00022\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0014\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\n")
public final class ProductShopDeepLinkMatcher extends AbstractIntentMatcher {
    public ProductShopDeepLinkMatcher(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    protected final Intent matchWithIntent(Intent intent) {
        Uri data;
        String path = (intent == null || (data = intent.getData()) == null) ? null : data.getPath();
        try {
            Uri data2 = intent != null ? intent.getData() : null;
            String query = data2 != null ? data2.getQuery() : null;
            CharSequence query2 = query != null ? '?' + data2.getQuery() : "";
            path = Intrinsics.stringPlus(path, query2);
            ProductShopLinks.Companion companion = ProductShopLinks.Companion;
            Context context = this.context;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Map map = ProductShopLinks.Companion.getLinks(context);
            Intrinsics.checkNotNullParameter(map, "$this$getValue");
            return ActivityHost.createDeepLinkIntent(this.context, (String) MapsKt.getValue(map, path));
        } catch (NoSuchElementException unused) {
            return null;
        }
    }
}
