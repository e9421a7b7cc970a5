package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/moneytransfer/form/preparer/defaults/SavingDataPreparer;",
        "Loneapp/moneytransfer/form/preparer/BaseDataPreparer;", "Loneapp/moneytransfer/form/MoneyTransferFormBundle;",
        "moneyTransferFormBundle", "Loneapp/moneytransfer/form/model/MoneyTransferData;", "prepareData",
        "(Loneapp/moneytransfer/form/MoneyTransferFormBundle;)Loneapp/moneytransfer/form/model/MoneyTransferData;",
        "<init>", "()V", "moneytransfer_release"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0016\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0019\u0010\u0005\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t")
public final class SavingDataPreparer extends BaseDataPreparer {
    @Override // app.core.BaseDataPreparer
    public final MoneyTransferData prepareData(MoneyTransferFormBundle moneyTransferFormBundle) {
        Intrinsics.checkParameterIsNotNull(moneyTransferFormBundle, "moneyTransferFormBundle");
        MoneyTransferData prepareData = super.prepareData(moneyTransferFormBundle);
        if (moneyTransferFormBundle.operationType != OperationType.DEPOSIT) {
            return prepareData;
        }
        MoneyTransferBundleData moneyTransferBundleData = moneyTransferFormBundle.destination;
        if (moneyTransferBundleData != null) {
            MoneyTransferBundleData moneyTransferBundleData2 = moneyTransferFormBundle.source;
            if (moneyTransferBundleData2 != null) {
                return prepareData != null ? MoneyTransferData.copy(prepareData, moneyTransferBundleData2, moneyTransferBundleData, null, null, null, null, null, null, null, null, null, moneyTransferBundleData2.name, new MoneyTransferAccountNumber(moneyTransferBundleData2.number.value, moneyTransferBundleData2.number.type, moneyTransferBundleData2.type), moneyTransferBundleData.name, new MoneyTransferAccountNumber(moneyTransferBundleData.number.value, moneyTransferBundleData.number.type, moneyTransferBundleData.type), 2044) : null;
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
