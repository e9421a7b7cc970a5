/*
 * Fetches the agreements overview synchronously from the repository found through the
 * application's component. It turns the agreements into accounts with the application's account
 * manager and packs them, together with five boolean flags, into a NotificationSettings. A failed
 * overview, or one with no agreements, ends in a BackendException instead of a result.
 */
package app.core;

import com.brarerix.mobile.INGApplication;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementSummaryLoader implements AgreementSummaryProvider {
    private final INGApplication application;

    public AgreementSummaryLoader(INGApplication iNGApplication) {
        this.application = iNGApplication;
    }

    @Override
    public final NotificationSettings loadAgreementSummary() throws BackendException, InterruptedException {
        OverviewResponse.OverviewSuccess overviewSuccess;
        // The repository is looked up through ComponentResolver on every call rather than held in
        // a field.
        Repository repository = ComponentResolver.getComponent(this.application).getAgreementsRepository();
        Intrinsics.checkParameterIsNotNull(repository, "$this$getSingle");
        // Blocks until the overview request has completed
        OverviewResponse overviewResponse = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new OverviewRequest(repository, null));
        // Any response other than the success subtype is treated like having no data, so it falls
        // through to the exception below.
        if (overviewResponse instanceof OverviewResponse.OverviewSuccess) {
            overviewSuccess = (OverviewResponse.OverviewSuccess) overviewResponse;
        } else {
            overviewSuccess = null;
        }
        // All three conditions must hold, so settings are built only from a non-null, non-empty
        // agreements list.
        if (overviewSuccess != null && overviewSuccess.agreements != null && !overviewSuccess.agreements.isEmpty()) {
            AccountManager accountManager = this.application.accountManager;
            List<Agreement> agreements = overviewSuccess.agreements;
            List agreementList = agreements;
            if (agreements == null) {
                agreementList = Collections.emptyList();
            }
            List<Account> accounts = accountManager.toAccounts(agreementList);
            NotificationSettings notificationSettings = new NotificationSettings();
            notificationSettings.entries = accounts;
            // Each flag comes from one hasFailedImages query with a fixed category string, e.g.
            // emailEnabled from "CARD" and vibrationEnabled from "SAVINGS". The pairing is
            // positional, so swapping these lines changes which category drives which flag.
            notificationSettings.emailEnabled = accountManager.hasFailedImages("CARD");
            notificationSettings.smsEnabled = accountManager.hasFailedImages("LOAN");
            notificationSettings.soundEnabled = accountManager.hasFailedImages("CURRENT");
            notificationSettings.marketingEnabled = accountManager.hasFailedImages("INVESTMENT");
            notificationSettings.vibrationEnabled = accountManager.hasFailedImages("SAVINGS");
            return notificationSettings;
        }
        // Reached for a non-success response and for a null or empty agreements list, and the same
        // code string covers both cases.
        throw new BackendException("900");
    }
}
