package app.core;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A ViewModel that is also a coroutine scope on the main thread: coroutines launched in it (the
 * basket presenter's loads and approvals) are cancelled when the ViewModel is cleared.
 */
public abstract class CoroutineViewModel extends ViewModel implements CoroutineScope {
    private final CompletableJob job = SupervisorKt.SupervisorJob(null);

    public CoroutineViewModel(byte marker) {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.job.plus(Dispatchers.getMain());
    }

    @Override
    protected void onCleared() {
        this.job.cancel((CancellationException) null);
        super.onCleared();
    }
}
