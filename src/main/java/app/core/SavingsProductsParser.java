package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = { 1, 4, 2 }, d1 = { "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t" }, d2 = { "Loneapp/orders/internal/data/parser/account/SavingsProductsParser;", "Loneapp/orders/internal/data/parser/account/AccountParser;", "Loneapp/orders/internal/data/model/products/SavingsProductsItem;", "product", "Loneapp/orders/internal/data/model/AccountSelectorItem$Account;", "parse", "(Loneapp/orders/internal/data/model/products/SavingsProductsItem;)Loneapp/orders/internal/data/model/AccountSelectorItem$Account;", "<init>", "()V", "oneapp.orders.orders" })
public final class SavingsProductsParser implements ProductParser
{
    @Override
    public final AccountSelectorItem.Account parse(final Object o) {
        final SavingsProductsItem savingsProductsItem = (SavingsProductsItem)o;
        Intrinsics.checkNotNullParameter((Object)savingsProductsItem, "product");
        return new AccountSelectorItem.Account(savingsProductsItem.id, savingsProductsItem.details.name, new Amount3(savingsProductsItem.balance.amount, savingsProductsItem.balance.currency), savingsProductsItem.details.number);
    }
}
