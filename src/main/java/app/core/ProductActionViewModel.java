package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Actions of the hired-Minna dialog (the layout's presenter): the continue button tracks the click,
 * shows the busy state and runs ProductActionViewModelCoroutine on this scope; commands.dispatcher
 * takes dialog commands (Dismiss) and hands them to the dialog state.
 */
public final class ProductActionViewModel implements CoroutineScope {
    public final HiredMinnaDialogViewState dialogState;
    public final ActionTracker actionTracker;
    public final EventChannel eventChannel = new EventChannel();
    public final Commands commands = new Commands();
    private final CoroutineContext coroutineContext;
    private final Observer<Consumable<HiredMinnaDialogState>> commandForwarder;

    public ProductActionViewModel(HiredMinnaDialogViewState dialogState, ActionTracker actionTracker,
            DispatcherProvider dispatcherProvider) {
        this.dialogState = dialogState;
        this.actionTracker = actionTracker;
        this.coroutineContext = SupervisorKt.SupervisorJob(null)
                .plus(dispatcherProvider != null ? dispatcherProvider.main() : Dispatchers.getMain());
        this.commandForwarder = command -> dialogState.hiredMinnaDialogState.setValue(command);
        commands.dispatcher.observeForever(commandForwarder);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** Stops the running action and the command forwarding (the dialog's view model is cleared). */
    public void clear() {
        commands.dispatcher.removeObserver(commandForwarder);
        JobKt.cancel(coroutineContext, null);
    }

    /** The button state the layout shows: Idle, or ActionReady while the action runs. */
    public static final class EventChannel {
        public final MutableLiveData<Consumable<ActionState>> state =
                new MutableLiveData<>(new Consumable<>(ActionState.Idle.INSTANCE));
    }

    /** Commands for the dialog (Dismiss). */
    public static final class Commands {
        public final ConsentStateContainer.Events<Consumable<HiredMinnaDialogState>> dispatcher =
                new ConsentStateContainer.Events<>();
    }
}
