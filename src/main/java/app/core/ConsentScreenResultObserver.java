package app.core;

import androidx.lifecycle.Observer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mvplivedata/Consumable;", "Lcom/brarerix/mobile/consent/ConsentScreenResult;",
        "kotlin.jvm.PlatformType", "consumable", "", "onChanged", "(Lcom/brarerix/mvplivedata/Consumable;)V", "<anonymous>"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0007\u001a\u00020\u00042\u001a\u0010\u0003\u001a\u0016\u0012\u0004\u0012\u00020\u0001 \u0002*\n\u0012\u0004\u0012\u00020\u0001\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006")
final class ConsentScreenResultObserver
implements Observer<Consumable<ConsentScreenResult>> {
    final ConsentScreenResultObserverProvider provider;

    ConsentScreenResultObserver(ConsentScreenResultObserverProvider consentScreenResultObserverProvider) {
        this.provider = consentScreenResultObserverProvider;
    }

    @Override
    public final void onChanged(Consumable<ConsentScreenResult> consumable) {
        Function1<ConsentScreenResult, Unit> action = new ConsentScreenResultAction(this);
        // the action only runs the first time this value is consumed
        if (consumable.consumed.compareAndSet(false, true)) {
            action.invoke(consumable.content);
        }
    }
}
