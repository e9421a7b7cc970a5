package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Presenter of the product shop host: turns product selections and link clicks of its child
 * screens into navigation events (LinkClickedReference / ProductSelectedReference run its
 * onLinkClickedOnProduct / onProductSelected). The Minna subscription product opens the Minna
 * dialog, which loads the subscription and consent state itself.
 */
public final class ProductShopPresenter implements CoroutineScope {
    /** Product id of the Minna subscription in the product shop catalogue. */
    public static final String MINNA_PRODUCT_ID = "minna";

    public final ProductShopEvents events;
    public final String minnaProductId;
    public final Function1<? super Link.Internal, ? extends DeepLink> getValidatedDeepLink;
    private final CoroutineContext coroutineContext;

    public ProductShopPresenter(ProductShopEvents events, ProductShopRepository repository,
            DispatcherProvider dispatcherProvider, Function1<? super Link.Internal, ? extends DeepLink> getValidatedDeepLink) {
        this.events = events;
        this.getValidatedDeepLink = getValidatedDeepLink;
        this.minnaProductId = MINNA_PRODUCT_ID;
        this.coroutineContext = SupervisorKt.SupervisorJob(null).plus(dispatcherProvider.main());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    public final void clear() {
        CoroutineScopeKt.cancel(this, null);
    }

    /** The Minna product was selected: open the Minna dialog (it shows progress while it loads). */
    public static final class MinnaProductSelection
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final ProductShopPresenter presenter;

        public MinnaProductSelection(ProductShopPresenter presenter, ProductShopItem item,
                Continuation<? super Unit> completion) {
            this.presenter = presenter;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            presenter.events.internalNavigation.setValue(new Consumable<>(InternalNavigation.MinnaDialog.INSTANCE));
            return Unit.INSTANCE;
        }
    }
}
