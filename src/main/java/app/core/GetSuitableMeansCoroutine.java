package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine ActivationFragment launches in the presenter's scope when the activation opens:
 * it fetches the basket's suitable means (ActivationPresenter.getSuitableMeans), which leads to
 * the flow's first step.
 */
public final class GetSuitableMeansCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ActivationPresenter presenter;

    public GetSuitableMeansCoroutine(ActivationPresenter presenter, Continuation<? super Unit> completion) {
        this.presenter = presenter;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        presenter.getSuitableMeans();
        return Unit.INSTANCE;
    }
}
