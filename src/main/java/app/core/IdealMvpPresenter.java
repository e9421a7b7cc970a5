package app.core;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Base of the iDEAL presenters (oneapp.ideal.base): an MvpPresenter that is also a coroutine scope on the
 * main thread. Its coroutines live until the view model clears the presenter; one failing coroutine does
 * not cancel the others (supervisor job).
 */
public abstract class IdealMvpPresenter implements CoroutineScope, MvpPresenter {
    private final CompletableJob job = SupervisorKt.SupervisorJob(null);

    @Override
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain().plus(this.job);
    }

    @Override
    public void clear() {
        this.job.cancel((CancellationException) null);
    }
}
