package app.core;

import io.reactivex.Single;
import kotlin.Unit;

/**
 * oneapp.push.service.transaction.TransactionThresholdService: reads and sets the amount limits of
 * an agreement's transaction pushes at the given backend url.
 */
public interface TransactionThresholdService {
    Single<Unit> updateAmountThreshold(String url, TransactionThresholdRequest body);

    Single<TransactionThresholdResponse> getAmountThreshold(String url);
}
