package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * View state of the minors-turning-18 welcome screen (ToolbarBinding, layout
 * fragment_minors_turning18_welcome; the decompiled bindings call it DetailViewModel, a name the
 * document detail screen also uses). It is the coroutine scope the primary button's task runs in;
 * the up arrow and the primary button navigate through navigator.
 */
public final class WelcomeViewModel implements CoroutineScope {
    public final ScreenNavigator navigator;
    private final CoroutineContext coroutineContext =
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

    public WelcomeViewModel(ScreenNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /**
     * The primary button's task, launched in the view state's scope: the welcome is done, the flow
     * continues to its next step.
     */
    public static final class PrimaryActionTask
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final WelcomeViewModel viewState;

        public PrimaryActionTask(WelcomeViewModel viewState, Continuation<? super Unit> completion) {
            this.viewState = viewState;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            viewState.navigator.events.emit(new Consumable<>(NavigationTarget.Continue.INSTANCE));
            return Unit.INSTANCE;
        }
    }
}
