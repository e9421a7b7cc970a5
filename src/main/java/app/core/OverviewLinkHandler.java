package app.core;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/feature/productdetails/model/Link$MinnaSubscriptionOverview;",
        "Lkotlin/ParameterName;", "name", "link", "p1", "", "invoke",
        "(Loneapp/productshop/feature/productdetails/model/Link$MinnaSubscriptionOverview;)V", "<anonymous>"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\b\u001a\u00020\u00052\u0015\u0010\u0004\u001a\u00110\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007")
final class OverviewLinkHandler extends FunctionReference implements Function1 {
    OverviewLinkHandler(ProductShopMinnaDialogPresenter presenter) {
        super(1, presenter);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ProductShopMinnaDialogPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onContinueWithMinnaOverview(Loneapp/productshop/feature/productdetails/model/Link$MinnaSubscriptionOverview;)V";
    }

    @Override
    public final String getName() {
        return "onContinueWithMinnaOverview";
    }

    @Override
    public final Object invoke(Object value) {
        Link.MinnaSubscriptionOverview link = (Link.MinnaSubscriptionOverview) value;
        Intrinsics.checkParameterIsNotNull(link, "p1");
        ProductShopMinnaDialogPresenter presenter = (ProductShopMinnaDialogPresenter) this.receiver;
        Intrinsics.checkParameterIsNotNull(link, "link");
        ViewStore stateStore = presenter.stateStore;
        Intrinsics.checkParameterIsNotNull(link, "link");
        DialogEvent.SubscriptionOverview overview = new DialogEvent.SubscriptionOverview(link);
        stateStore.liveData.setValue(overview);
        return Unit.INSTANCE;
    }
}
