/*
 * A Kotlin function reference bound to an RxMatrixClient that turns registration tokens into a
 * deferred Completable, which calls saveFcmTokens when subscribed.
 */
package app.core;

import com.insidesecure.hce.MatrixHCENetworkRegistrationTokens;
import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class SaveTokensAction extends FunctionReference implements Function1 {
    SaveTokensAction(RxMatrixClient rxMatrixClient) {
        // The client passed here becomes the receiver that invoke casts back; the name and
        // signature strings only describe the referenced method.
        super(1, rxMatrixClient, RxMatrixClient.class, "saveFcmTokens", "saveFcmTokens(Lcom/insidesecure/hce/MatrixHCENetworkRegistrationTokens;)Lio/reactivex/Completable;", 0);
    }

    @NotNull
    @Override
    public final Completable invoke(@NotNull Object tokens) {
        // A non-token argument fails this cast with a ClassCastException, and a null one is
        // rejected by the parameter check below.
        MatrixHCENetworkRegistrationTokens p1 = (MatrixHCENetworkRegistrationTokens) tokens;
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        RxMatrixClient rxMatrixClient = (RxMatrixClient) receiver;
        Intrinsics.checkParameterIsNotNull(p1, "fcmTokens");
        Completable fromAction = Completable.fromAction(new RxMatrixClient.SaveFcmTokensAction(rxMatrixClient, p1));
        Intrinsics.checkExpressionValueIsNotNull(fromAction, "Completable.fromAction {\u2026cmTokens(fcmTokens)\n    }");
        return fromAction;
    }
}
