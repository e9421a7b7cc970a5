package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Drives the enrollment identification waiting screen (QuestionsBindingImpl): while the
 * identification is checked the user can switch on "notify me"; that shows a notice, turns the
 * toggle off for further use and registers for the push message (WaitBlock, on a background
 * dispatcher). If the registration fails the toggle can be used again.
 */
public final class WaitingCoordinator implements CoroutineScope {

    public final Host host;

    /** Whether this flow offers the push toggle. */
    public final boolean flowType;

    public final ErrorState errorState;

    /** The running push registration (before the first one, a job with nothing in it, so cancelling is harmless). */
    public Job job = SupervisorKt.SupervisorJob(null);

    final PushRegistration pushRegistration;

    final SaeIdentificationAnalytics analytics;

    private final CoroutineContext coroutineContext =
            Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null));

    public WaitingCoordinator(Host host, boolean flowType, ErrorState errorState,
                              PushRegistration pushRegistration, SaeIdentificationAnalytics analytics) {
        this.host = host;
        this.flowType = flowType;
        this.errorState = errorState;
        this.pushRegistration = pushRegistration;
        this.analytics = analytics;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** Registers this device for the message that the identification was checked. */
    public interface PushRegistration {
        void enablePush() throws Exception;
    }

    /** Shows a short notice (title and message string resources) to the user. */
    public interface Notifier {
        void show(int titleRes, int messageRes);
    }

    /** What the waiting screen needs from the screen around it. */
    public static final class Host {
        public final Notifier notifier;

        public Host(Notifier notifier) {
            this.notifier = notifier;
        }
    }

    /** The push registration started by the toggle. */
    public static final class WaitBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final WaitingCoordinator coordinator;

        public WaitBlock(WaitingCoordinator coordinator, Continuation<? super Unit> completion) {
            this.coordinator = coordinator;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            WaitingCoordinator coordinator = this.coordinator;
            try {
                coordinator.pushRegistration.enablePush();
                coordinator.analytics.waitingPushEnabled();
            } catch (Exception e) {
                // Let the user try again.
                coordinator.errorState.contentState.update(new ErrorState.ContentState(
                        oneapp.nl.enrollment.identification.R.IdentificationStyleIds.waiting_title,
                        oneapp.nl.enrollment.identification.R.IdentificationStyleIds.waiting_subtitle,
                        coordinator.flowType, true, true));
            }
            return Unit.INSTANCE;
        }
    }
}
