package app.core;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@Metadata(mv = {1, 4, 0}, d2 = {"", "invoke", "()V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0\u00a2\u0006\u0004\b\u0001\u0010\u0002")
final class TermsConsentAction extends FunctionReference implements Function0 {
    TermsConsentAction(ProductShopMinnaDialogPresenter presenter) {
        super(0, presenter);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ProductShopMinnaDialogPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onMinnaTermsConditionsConsentGiven()V";
    }

    @Override
    public final String getName() {
        return "onMinnaTermsConditionsConsentGiven";
    }

    @Override
    public final Object invoke() {
        ProductShopMinnaDialogPresenter presenter = (ProductShopMinnaDialogPresenter) this.receiver;
        BuildersKt.launch(presenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductShopMinnaDialogPresenter.TermsConsentCoroutine(presenter, null));
        return Unit.INSTANCE;
    }
}
