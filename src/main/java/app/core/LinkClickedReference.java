/*
 * Adapts the presenter's onLinkClickedOnProduct handler into a one-argument Kotlin function bound
 * to a ProductShopPresenter, which the shop fragment gives to the details dialog navigator. Each
 * call takes a link paired with a product id and posts at most one event on the presenter's
 * ProductShopEvents: a Minna dialog navigation, a product details navigation, or a plain link
 * click for the host to open. Internal links are first passed through the presenter's deep-link
 * validator.
 */
package app.core;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class LinkClickedReference extends FunctionReference implements Function1 {
    LinkClickedReference(ProductShopPresenter presenter) {
        // Arity 1 and the bound presenter; the presenter is read back as this.receiver on every
        // call.
        super(1, presenter);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ProductShopPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onLinkClickedOnProduct(Lkotlin/Pair;)V";
    }

    @Override
    public final String getName() {
        return "onLinkClickedOnProduct";
    }

    public final void invoke(@NotNull Pair p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        ProductShopPresenter presenter = (ProductShopPresenter)this.receiver;
        Link link = (Link)p1.getFirst();
        String productId = (String)p1.getSecond();
        // A Minna link opens the Minna dialog only when it arrives on the presenter's
        // minnaProductId; on any other product it is tested by the later branches.
        if (link instanceof Link.Minna && Intrinsics.areEqual(productId, presenter.minnaProductId)) {
            ProductShopEvents events = presenter.events;
            InternalNavigation.MinnaDialog navigation = InternalNavigation.MinnaDialog.INSTANCE;
            events.internalNavigation.setValue(new Consumable<>(navigation));
        } else if (link instanceof Link.Internal) {
            // ProductDetails stays inside the shop and External is forwarded as a link click. Any
            // other validator result, null included, posts nothing.
            DeepLink deepLink = (DeepLink)((Function1)presenter.getValidatedDeepLink).invoke(link);
            if (deepLink instanceof DeepLink.ProductDetails) {
                ProductShopEvents events = presenter.events;
                InternalNavigation.ProductDetails navigation = new InternalNavigation.ProductDetails(((DeepLink.ProductDetails)deepLink).productId);
                events.internalNavigation.setValue(new Consumable<>(navigation));
            } else if (Intrinsics.areEqual(deepLink, DeepLink.External.INSTANCE)) {
                ProductShopEvents events = presenter.events;
                events.linkClicks.setValue(new Consumable<>(link));
            }
        } else {
            ProductShopEvents events = presenter.events;
            events.linkClicks.setValue(new Consumable<>(link));
        }
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((Pair)p1);
        return Unit.INSTANCE;
    }
}
