/*
 * Fills an AccountSelector from a selector item. The all-accounts case shows two fixed strings and
 * hides the amount. A single account shows its title and subtitle, and also its balance with
 * currency when both can be derived.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import kotlin.Result;
import kotlin.ResultKt;

public final class AccountSelectorKt {
    private static final void setAllAccountsValues(AccountSelector accountSelector) {
        String title = accountSelector.getContext().getString(oneapp.orders.R.string.account_selector_all_accounts);
        Intrinsics.checkNotNullExpressionValue((Object) title, "context.getString(R.stri\u2026nt_selector_all_accounts)");
        accountSelector.setTitle(title);
        String subtitle = accountSelector.getContext().getString(oneapp.orders.R.string.account_selector_all_accounts_info);
        Intrinsics.checkNotNullExpressionValue((Object) subtitle, "context.getString(R.stri\u2026lector_all_accounts_info)");
        accountSelector.setSubtitle(subtitle);
        accountSelector.setAmountVisible(false);
    }

    private static final void setAccountData(AccountSelector accountSelector, AccountSelectorItem.Account account) {
        accountSelector.setTitle(account.title);
        accountSelector.setSubtitle(account.subtitle);
        Amount3 balance = account.balance;
        // The balance goes through toBigDecimalInCentsOrNull, so the amount may be null even when
        // a balance exists.
        BigDecimal amount = balance != null ? OrderExtensionsKt.toBigDecimalInCentsOrNull(balance) : null;
        Object result;
        try {
            Amount3 currencySource = account.balance;
            // Currency.getInstance throws for a null or unknown code; the catch turns that into a
            // failure result, which is then replaced by null.
            result = Currency.getInstance(currencySource != null ? currencySource.currency : null);
        } catch (Throwable th) {
            Intrinsics.checkNotNullParameter(th, "exception");
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        Currency currency = (Currency) result;
        // The amount is shown only when both parts exist; for example, a balance with an
        // unrecognised currency code hides it.
        if (amount == null || currency == null) {
            accountSelector.setAmountVisible(false);
        } else {
            // The triple carries the amount, the device's default locale and the currency to the
            // selector.
            accountSelector.setAmountAndCurrency(new Triple<>(amount, Locale.getDefault(), currency));
            accountSelector.setAmountVisible(true);
        }
    }

    public static final void setData(AccountSelector accountSelector, AccountSelectorItem accountSelectorItem) {
        Intrinsics.checkNotNullParameter(accountSelector, "$this$setData");
        Intrinsics.checkNotNullParameter(accountSelectorItem, "account");
        // Only the two listed subtypes are handled; any other item leaves the selector unchanged.
        if (accountSelectorItem instanceof AccountSelectorItem.AllAccounts) {
            setAllAccountsValues(accountSelector);
        } else if (accountSelectorItem instanceof AccountSelectorItem.Account) {
            setAccountData(accountSelector, (AccountSelectorItem.Account) accountSelectorItem);
        }
    }
}
