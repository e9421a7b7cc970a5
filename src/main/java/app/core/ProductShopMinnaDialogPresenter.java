package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Presenter of the product shop's Minna subscription dialog (ProductShopMinnaDialog): publishes
 * the dialog's events (DialogEvent) on stateStore, which the dialog observes, and runs its backend
 * work as coroutines in its own main-thread scope.
 */
public final class ProductShopMinnaDialogPresenter implements CoroutineScope {
    /** The dialog's current event (loading, cancelled, error, a link to open, ...). */
    public final ViewStore<DialogEvent> stateStore = new ViewStore<>();
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    /** The user cancelled the subscription flow: the dialog closes (DialogEvent.Cancelled). */
    public final void onCancelMinnaSubscription() {
        this.stateStore.liveData.setValue(DialogEvent.Cancelled.INSTANCE);
    }
}
