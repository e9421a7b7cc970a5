package app.core;

import io.reactivex.functions.Action;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Completion callback that does nothing.
// Joins the first commit's two classes of this name: src/main/java/app/core/NoOpAction.2.java (a Kotlin
// Function0 lambda, field `instance`) and src/pending/java/app/core/NoOpAction.java (an Rx Action, field `INSTANCE`).
@Metadata(mv = {1, 4, 0}, d2 = {"", "invoke", "()V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
final class NoOpAction extends Lambda implements Function0, Action {
    /**
     * The action holds no state, so one shared instance serves every subscriber.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();
    public static final NoOpAction instance = INSTANCE;

    NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
    }
}
