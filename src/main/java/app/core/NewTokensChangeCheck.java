/*
 * An RxJava Function that reports whether newly fetched registration tokens count as changed, by
 * comparing them with the tokens held by the "MasterCard" network object taken from the MatrixHCE
 * instance; a true result means they are treated as new.
 */
package app.core;

import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCENetworkRegistrationTokens;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NewTokensChangeCheck implements Function<MatrixHCENetworkRegistrationTokens, Boolean> {
    final FcmTokensRetrievalDataManager manager;

    public NewTokensChangeCheck(FcmTokensRetrievalDataManager fcmTokensRetrievalDataManager) {
        this.manager = fcmTokensRetrievalDataManager;
    }

    @Override
    public final Boolean apply(@NotNull MatrixHCENetworkRegistrationTokens newFcmTokens) {
        Intrinsics.checkParameterIsNotNull(newFcmTokens, "newFcmTokens");
        MatrixHCE hce = MatrixHCE.e.b();
        Intrinsics.checkExpressionValueIsNotNull(hce, "MatrixHCE.MatrixHCEFactory.getInstance()");
        MatrixHCENetworkRegistrationTokens registrationTokens;
        // A null network object is handled like having no stored tokens, so the check then returns
        // true.
        HceNetworkApi network = hce.e("MasterCard");

        if (network != null) {
            registrationTokens = network.getRegistrationTokens();
        } else {
            registrationTokens = null;
        }

        // Fields b and c are compared with Intrinsics.areEqual, which is null-safe, so a null
        // value on both sides counts as equal.
        MatrixHCENetworkRegistrationTokens oldTokens = registrationTokens;

        // true when no tokens are stored yet or either stored token differs from the new one
        return oldTokens == null || !Intrinsics.areEqual(oldTokens.b, newFcmTokens.b) || !Intrinsics.areEqual(oldTokens.c, newFcmTokens.c);
    }
}
