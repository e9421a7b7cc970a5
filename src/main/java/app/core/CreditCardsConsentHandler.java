package app.core;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@Metadata(mv = {1, 4, 0}, d2 = {"", "Loneapp/productshop/internal/feature/minna/creditcards/model/CreditCardConsent;",
        "Lkotlin/ParameterName;", "name", "creditCards", "p1", "", "invoke", "(Ljava/util/List;)V", "<anonymous>"}, d1 = "\0\u0018\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\t\u001a\u00020\u00062\u001b\u0010\u0005\u001a\u0017\u0012\u0004\u0012\u00020\u00010\0\u00a2\u0006\f\b\u0002\u0012\b\b\u0003\u0012\u0004\b\b(\u0004\u00a2\u0006\u0004\b\u0007\u0010\b")
final class CreditCardsConsentHandler extends FunctionReference implements Function1 {
    CreditCardsConsentHandler(ProductShopMinnaDialogPresenter presenter) {
        super(1, presenter);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ProductShopMinnaDialogPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onInitCreditCardsConsent(Ljava/util/List;)V";
    }

    @Override
    public final String getName() {
        return "onInitCreditCardsConsent";
    }

    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        Intrinsics.checkParameterIsNotNull(list, "p1");
        ProductShopMinnaDialogPresenter presenter = (ProductShopMinnaDialogPresenter) this.receiver;
        Intrinsics.checkParameterIsNotNull(list, "creditCards");
        BuildersKt.launch(presenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductShopMinnaDialogPresenter.ConsentInitCoroutine(presenter, list, null));
        return Unit.INSTANCE;
    }
}
