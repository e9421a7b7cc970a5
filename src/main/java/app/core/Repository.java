package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

/**
 * The agreements repository: loads the agreements overview from the backend ([api]), keeps the
 * latest one in [channel] for its subscribers, and is cleared on logout (LoadAgreementsCoroutine,
 * ClearAgreementsCoroutine). Its loads run in its own scope.
 */
public final class Repository implements CoroutineScope {
    public final AgreementsRemoteDataSource api;
    public final SentryErrorLogger errorHandler;
    /** The scope's job: one failed load does not cancel the others. */
    private final Job scopeJob = SupervisorKt.SupervisorJob(null);
    private final CoroutineContext coroutineContext;
    /** The running details loads of the last overview. */
    public Job job;
    /** The running overview load, as the callers that start it store it. */
    public Job loadAgreementsJob;
    public ConflatedBroadcastChannel<OverviewResponse> channel = new ConflatedBroadcastChannel<>();

    public Repository(AgreementsRemoteDataSource api, CoroutineContext defaults, SentryErrorLogger errorHandler) {
        this.api = api;
        this.errorHandler = errorHandler;
        this.coroutineContext = defaults.plus(this.scopeJob);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public final Job createJob() {
        return JobKt.Job(this.scopeJob);
    }

    /** Loads one agreement from its details link and puts it in place of its overview entry. */
    public final void loadAgreementDetails(ApiLink link) {
        Agreement details;
        try {
            details = this.api.fetchAgreement(link.href);
        } catch (ApiException e) {
            this.errorHandler.handle(e);
            return;
        }
        synchronized (this) {
            OverviewResponse current = this.channel.getValueOrNull();
            if (!(current instanceof OverviewResponse.OverviewSuccess)) {
                return;
            }
            OverviewResponse.OverviewSuccess overview = (OverviewResponse.OverviewSuccess) current;
            if (overview.agreements == null) {
                return;
            }
            List<Agreement> agreements = new ArrayList<>(overview.agreements.size());
            for (Agreement agreement : overview.agreements) {
                agreements.add(agreement.getUuid().equals(details.getUuid()) ? details : agreement);
            }
            this.channel.offer(new OverviewResponse.OverviewSuccess(agreements, overview.entryPoints, overview.messages, overview.insights));
        }
    }

    /** The additional data behind an agreement's ADDITIONAL_DATA link. */
    public final OverviewResponse2 fetchOverview(String href) throws ApiException {
        return this.api.fetchAdditionalData(href);
    }

    /** Drops the running overview load and loads the overview again (pull to refresh). */
    public final void clear() {
        if (this.loadAgreementsJob != null) {
            this.loadAgreementsJob.cancel((CancellationException) null);
        }
        this.loadAgreementsJob = BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAgreementsCoroutine(this, null));
    }
}
