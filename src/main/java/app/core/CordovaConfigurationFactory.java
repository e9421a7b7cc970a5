/*
 * Builds the Cordova configuration through a single shared INSTANCE whose constructor is private.
 * create requires a non-null context and interceptor, then returns a CordovaUrlRouter built around
 * that interceptor, so all routing decisions rest with the interceptor passed in.
 */
package app.core;

import android.content.Context;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/examplebank/mobile/cordova/CordovaConfigurationFactory;", "", "Landroid/content/Context;", "context", "Lcom/examplebank/mobile/cordova/plugins/interceptors/CordovaRequestInterceptor;", "cordovaRequestInterceptor", "Lcom/examplebank/mobile/module/cordova/CordovaConfiguration;", "create", "(Landroid/content/Context;Lcom/examplebank/mobile/cordova/plugins/interceptors/CordovaRequestInterceptor;)Lcom/examplebank/mobile/module/cordova/CordovaConfiguration;", "<init>", "()V", "ExampleBank-Mobile_productionRelease"}, d1 = "")
public final class CordovaConfigurationFactory {
    public static final CordovaConfigurationFactory INSTANCE = new CordovaConfigurationFactory();

    private CordovaConfigurationFactory() {
    }

    public static final CordovaConfiguration create(Context context, CordovaRequestInterceptor cordovaRequestInterceptor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cordovaRequestInterceptor, "cordovaRequestInterceptor");
        return new CordovaUrlRouter(cordovaRequestInterceptor);
    }
}
