/*
 * Rx Action that, when run, gets the app component from AppContext and passes the stored token to
 * a PushTokenApi wrapper's sendTokenToServer; PushTokenService subscribes it on its background
 * scheduler.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

final class SendTokenAction implements Action {
    final String token;

    SendTokenAction(String token) {
        this.token = token;
    }

    @Override
    public final void run() {
        AppContext instance = AppContext.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "ServiceFactory.getInstance()");
        new PushTokenApi(ComponentResolver.getComponent(instance.application).getPushTokenApi()).sendTokenToServer(this.token);
    }
}
