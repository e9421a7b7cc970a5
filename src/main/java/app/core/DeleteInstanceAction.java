/*
 * Rx Action that, when run, gets the app component from the global AppContext and asks a
 * PushTokenApi wrapper to delete the instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class DeleteInstanceAction implements Action {
    /**
     * run() reads no fields, so this one shared object can serve every subscriber.
     */
    public static final DeleteInstanceAction INSTANCE = new DeleteInstanceAction();

    DeleteInstanceAction() {
    }

    @Override
    public final void run() {
        AppContext instance = AppContext.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "ServiceFactory.getInstance()");
        new PushTokenApi(ComponentResolver.getComponent(instance.application).getPushTokenApi()).deleteInstance();
    }
}
