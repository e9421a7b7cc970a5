package app.core;

import io.reactivex.Scheduler;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * oneapp.inbox.MessagesCounterProvider: reads the inbox messages counter from the backend. The
 * request is built by CounterStatusOnSubscribe on the subscribe scheduler and the answer handed to
 * the caller's function by CounterStatusObserver on the observe scheduler.
 */
public final class MessagesCounterProvider {
    /** Path of the messages counter on the session's backend. */
    static final String COUNTER_PATH = "/msf/inbox/messages/counter";

    public final BackendCommunication backendCommunication;
    public final CounterSchedulers schedulers = new CounterSchedulers();
    private final MessagesCounterParser parser = new MessagesCounterParser();

    public MessagesCounterProvider(BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
    }

    final MessagesCounterStatus fetchStatus() throws NetworkException {
        Request request = backendCommunication.createRequestBuilder(COUNTER_PATH, HttpMethod.GET).build();
        return parser.parse(backendCommunication.execute(request));
    }

    /** Network work runs on io, the answer is delivered on the main thread. */
    public static final class CounterSchedulers {
        public final Scheduler subscribeScheduler() {
            return Schedulers.io();
        }

        public final Scheduler observeScheduler() {
            return AndroidSchedulers.mainThread();
        }
    }

    public static final class CounterStatusOnSubscribe implements SingleOnSubscribe<MessagesCounterStatus> {
        final MessagesCounterProvider provider;

        public CounterStatusOnSubscribe(MessagesCounterProvider provider) {
            this.provider = provider;
        }

        @Override
        public final void subscribe(SingleEmitter<MessagesCounterStatus> emitter) throws Exception {
            emitter.onSuccess(provider.fetchStatus());
        }
    }

    public static final class CounterStatusObserver implements SingleObserver<MessagesCounterStatus> {
        final MessagesCounterProvider provider;
        final Function1<? super MessagesCounterStatus, Unit> onUpdate;

        public CounterStatusObserver(MessagesCounterProvider provider, Function1<? super MessagesCounterStatus, Unit> onUpdate) {
            this.provider = provider;
            this.onUpdate = onUpdate;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
        }

        @Override
        public final void onSuccess(MessagesCounterStatus status) {
            onUpdate.invoke(status);
        }

        /** A counter that could not be read leaves the shown counter as it is. */
        @Override
        public final void onError(Throwable error) {
        }
    }
}
