package app.core;

import androidx.lifecycle.Observer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroidx/lifecycle/Observer;", "Lcom/brarerix/mvplivedata/Consumable;", "", "invoke",
        "()Landroidx/lifecycle/Observer;", "<anonymous>"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004")
final class ConsentLoadingObserverProvider
extends Lambda<Observer<Consumable<Boolean>>>
implements Function0<Observer<Consumable<Boolean>>> {
    final ConsentFacadeActivity activity;

    ConsentLoadingObserverProvider(ConsentFacadeActivity consentFacadeActivity) {
        super(0);
        this.activity = consentFacadeActivity;
    }

    @Override
    public final Observer<Consumable<Boolean>> invoke() {
        return new ConsentLoadingStateObserver(this);
    }
}
