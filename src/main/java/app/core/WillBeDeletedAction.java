package app.core;

import kotlin.Metadata;
import io.reactivex.functions.Action;

@Metadata(mv = {1, 4, 2}, d2 = {"", "run", "()V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
public final class WillBeDeletedAction implements Action {
    final String cardName;
    final MatrixLifeCycleEventBus bus;

    public WillBeDeletedAction(MatrixLifeCycleEventBus bus, String cardName) {
        this.bus = bus;
        this.cardName = cardName;
    }

    @Override
    public final void run() {
        MatrixLifeCycleEventBus.postEvent(bus, new CardWillBeDeletedEvent(cardName));
    }
}
