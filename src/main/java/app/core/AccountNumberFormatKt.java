package app.core;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/finance/model/AccountNumber;", "", "productType",
        "Loneapp/moneytransfer/form/model/MoneyTransferAccountNumber;", "toMoneyTransferAccountNumber",
        "(Loneapp/finance/model/AccountNumber;Ljava/lang/String;)Loneapp/moneytransfer/form/model/MoneyTransferAccountNumber;",
        "toAccountNumber",
        "(Loneapp/moneytransfer/form/model/MoneyTransferAccountNumber;)Loneapp/finance/model/AccountNumber;",
        "Landroid/content/res/Resources;", "resources", "formatByTypeIfPossible",
        "(Loneapp/moneytransfer/form/model/MoneyTransferAccountNumber;Landroid/content/res/Resources;)Ljava/lang/String;",
        "moneytransfer_release"}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\u001a\u001d\u0010\u0004\u001a\u00020\u0003*\u00020\u00002\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0001\u00a2\u0006\u0004\b\u0004\u0010\u0005\u001a\u0011\u0010\u0006\u001a\u00020\0*\u00020\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007\u001a\u001b\u0010\n\u001a\u0004\u0018\u00010\u0001*\u00020\u00032\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\f")
public final class AccountNumberFormatKt {
    public static final String formatByTypeIfPossible(MoneyTransferAccountNumber moneyTransferAccountNumber, Resources resources) {
        Intrinsics.checkParameterIsNotNull(moneyTransferAccountNumber, "$this$formatByTypeIfPossible");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        AccountNumberType type = moneyTransferAccountNumber.type;
        String typeValue = type != null ? type.getValue() : null;
        String str = moneyTransferAccountNumber.value;
        String value;
        if (!(typeValue == null || str == null)) {
            value = AccountNumberFormatter2.formatByType(typeValue, str, resources);
        } else {
            value = "";
        }
        Intrinsics.checkExpressionValueIsNotNull(value, "it");
        if (value.length() != 0) {
            return value;
        }
        return moneyTransferAccountNumber.value;
    }
}
