/*
 * Loads in the background the paying accounts shown in the balance settings list. It converts the
 * client's agreements into accounts and falls back to the agreement summary when that gives none.
 * It keeps only non-null PAYING_ACCOUNT entries and builds the list with the loader's cache key
 * and data. Any exception is stored in the result's error instead of being thrown.
 */
package app.core;

import android.content.Context;

import com.brarerix.mobile.INGApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PayingAccountsLoader extends CachedLoader {
    private final INGApplication application;

    public PayingAccountsLoader(Context context, LoginSession cacheStore) {
        super(context, cacheStore);
        this.application = (INGApplication) context.getApplicationContext();
    }

    private BalanceSettingsState loadAccounts() {
        List<Account> accounts;
        BalanceSettingsState balanceSettingsState = new BalanceSettingsState();
        try {
            AccountManager accountManager = application.accountManager;
            List<Agreement> agreements = AgreementFinder.findAgreements(accountManager.getClient());
            // A null agreement list becomes an empty list, which leads to the summary fallback
            // below.
            List<Account> accounts2 = agreements != null ? accountManager.toAccounts(agreements) : Collections.emptyList();
            if (accounts2 == null || accounts2.isEmpty()) {
                AppContext appContext = AppContext.getInstance();
                accounts = new AgreementSummaryLoader(appContext.application).loadAgreementSummary().entries;
            } else {
                accounts = accounts2;
            }
            ArrayList arrayList = new ArrayList();
            if (accounts != null) {
                for (Account account : accounts) {
                    if (account != null && account.type == AccountType.PAYING_ACCOUNT) {
                        arrayList.add(account);
                    }
                }
            }
            AppContext appContext2 = AppContext.getInstance();
            balanceSettingsState.accounts = new AccountListBuilder(appContext2.services).build(getCacheKey(), getCacheData(), arrayList);
        } catch (Exception e) {
            balanceSettingsState.error = e;
        }
        return balanceSettingsState;
    }

    @Override
    public final Object loadInBackground() {
        return loadAccounts();
    }
}
