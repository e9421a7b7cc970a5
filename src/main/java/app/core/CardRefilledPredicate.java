package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import io.reactivex.functions.Predicate;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/data/matrix/bus/LifeCycleEvent;", "it", "", "test", "(Loneapp/mobilepayments/data/matrix/bus/LifeCycleEvent;)Z", "<anonymous>"}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004")
final class CardRefilledPredicate<T> implements Predicate {
    final String cardName;

    CardRefilledPredicate(String cardName) {
        this.cardName = cardName;
    }

    @Override
    public final boolean test(Object it) {
        LifeCycleEvent event = (LifeCycleEvent) it;
        boolean matches = event instanceof CardRefilledEvent && Intrinsics.areEqual(cardName, ((CardRefilledEvent) event).cardName);
        return matches;
    }
}
