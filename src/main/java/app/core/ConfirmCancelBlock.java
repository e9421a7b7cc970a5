package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body the cancel dialog's confirm button launches in CancelDialogActions' scope: runs
 * CancelDialogActions.confirmCancel (a suspend function) with the coroutine's continuation.
 */
final class ConfirmCancelBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final CancelDialogActions actions;

    ConfirmCancelBlock(CancelDialogActions actions, Continuation<?> completion) {
        this.actions = actions;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return this.actions.confirmCancel(continuation);
    }
}
