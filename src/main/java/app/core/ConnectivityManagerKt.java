package app.core;

import android.content.Context;
import android.net.ConnectivityManager;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroid/content/Context;", "Landroid/net/ConnectivityManager;", "getConnectivityManager", "(Landroid/content/Context;)Landroid/net/ConnectivityManager;", "connectivityManager", "Banking-App_productionRelease"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\"\u0017\u0010\u0004\u001a\u00020\u0001*\u00020\08F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0005")
public final class ConnectivityManagerKt {
    public static final ConnectivityManager getConnectivityManager(final Context context) {
        Object systemService = context.getSystemService("connectivity");
        if (!(systemService instanceof ConnectivityManager)) {
            systemService = null;
        }
        final ConnectivityManager connectivityManager = (ConnectivityManager)systemService;
        if (connectivityManager != null) {
            return connectivityManager;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }
}
