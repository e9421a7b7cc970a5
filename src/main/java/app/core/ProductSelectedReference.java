/*
 * Wraps the presenter's onProductSelected handler as a one-argument function bound to a
 * ProductShopPresenter, which the shop fragment hands to the product list as its selection
 * callback. An item whose id equals minnaProductId starts a MinnaProductSelection coroutine with
 * the presenter as its scope. Every other item is posted as a ProductSelection navigation on the
 * shared ProductShopEvents, where the fragment's navigation observer handles it.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

final class ProductSelectedReference extends FunctionReference implements Function1 {
    ProductSelectedReference(ProductShopPresenter presenter) {
        // Arity 1 with the presenter as bound receiver, cast back from this.receiver in invoke.
        super(1, presenter);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ProductShopPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onProductSelected(Loneapp/productshop/feature/list/model/ProductShopItem;)V";
    }

    @Override
    public final String getName() {
        return "onProductSelected";
    }

    public final void invoke(@NotNull ProductShopItem p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        ProductShopPresenter presenter = (ProductShopPresenter)this.receiver;
        // The Minna product is handled in a coroutine of the presenter instead of a plain navigation
        if (Intrinsics.areEqual(p1.getItemId(), presenter.minnaProductId)) {
            // Launched with an empty context and default start, so it is scheduled right away in
            // the presenter's own scope.
            BuildersKt.launch(presenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ProductShopPresenter.MinnaProductSelection(presenter, p1, null));
        } else {
            ProductShopEvents events = presenter.events;
            InternalNavigation.ProductSelection navigation = new InternalNavigation.ProductSelection(p1);
            // Selection is not handled here; the fragment decides between the details dialog and
            // the host callback.
            events.internalNavigation.setValue(new Consumable<>(navigation));
        }
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException if something other than a ProductShopItem is passed
        // through the generic interface.
        this.invoke((ProductShopItem)p1);
        return Unit.INSTANCE;
    }
}
