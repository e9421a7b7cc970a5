/*
 * Wraps PaymentDetailsMapper.toAccountDetails as a one-argument Kotlin function object, so
 * toAccountDetailsList can map a lazy sequence of BasicAccount values through the single shared
 * INSTANCE.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d1 = {"Loneapp/pis/internal/backend/model/account/BasicAccount;", "it", "Loneapp/pis/internal/model/AccountDetails;", "invoke", "(Loneapp/pis/internal/backend/model/account/BasicAccount;)Loneapp/pis/internal/model/AccountDetails;", "<anonymous>"}, d2 = "")
final class AccountDetailsTransform extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AccountDetailsTransform INSTANCE = new AccountDetailsTransform();

    AccountDetailsTransform() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // Any other argument type fails this cast with ClassCastException, and a null account is
        // rejected by the not-null check before mapping.
        BasicAccount account = (BasicAccount) value;
        Intrinsics.checkNotNullParameter(account, "");
        return PaymentDetailsMapper.toAccountDetails(account);
    }
}
