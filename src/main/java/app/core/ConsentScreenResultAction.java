package app.core;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/consent/ConsentScreenResult;", "screenState", "", "invoke",
        "(Lcom/brarerix/mobile/consent/ConsentScreenResult;)V", "<anonymous>"}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004")
final class ConsentScreenResultAction
extends Lambda<Unit>
implements Function1<ConsentScreenResult, Unit> {
    final ConsentScreenResultObserver observer;

    ConsentScreenResultAction(ConsentScreenResultObserver consentScreenResultObserver) {
        super(1);
        this.observer = consentScreenResultObserver;
    }

    @Override
    public final Unit invoke(ConsentScreenResult consentScreenResult) {
        ConsentFacadeActivity.finishWithResult(this.observer.provider.activity, consentScreenResult);
        return Unit.INSTANCE;
    }
}
