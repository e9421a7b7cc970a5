package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The continue action of the hired-Minna dialog, run on the actions' scope: the customer already
 * has Minna, so continuing opens the Minna subscription overview (continueTrigger); a failure is
 * shown as an exception. The button returns to Idle afterwards.
 */
public final class ProductActionViewModelCoroutine
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ProductActionViewModel actions;

    public ProductActionViewModelCoroutine(ProductActionViewModel actions, Continuation<? super Unit> completion) {
        this.actions = actions;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        HiredMinnaDialogViewState dialogState = actions.dialogState;
        try {
            dialogState.continueTrigger.setValue(new Consumable<>(Link.MinnaSubscriptionOverview.INSTANCE));
        } catch (RuntimeException e) {
            dialogState.exceptionTrigger.setValue(new Consumable<>(new MinnaException(e)));
        } finally {
            actions.eventChannel.state.setValue(new Consumable<>(ActionState.Idle.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
