package app.core;

import java.util.concurrent.TimeUnit;
import kotlin.Metadata;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.subjects.PublishSubject;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/data/matrix/bus/MatrixLifeCycleEventBus;", "", "Loneapp/mobilepayments/data/matrix/bus/LifeCycleEvent;", "event", "", "postEvent", "(Loneapp/mobilepayments/data/matrix/bus/LifeCycleEvent;)V", "", "cardName", "reason", "Lio/reactivex/Completable;", "postCardRefilledEvent", "(Ljava/lang/String;Ljava/lang/String;)Lio/reactivex/Completable;", "postCardWillBeDeletedEvent", "(Ljava/lang/String;)Lio/reactivex/Completable;", "", "customerAllowedToUnblock", "postCardBlockedEvent", "(Ljava/lang/String;Z)Lio/reactivex/Completable;", "postCardPinChangeRequiredEvent", "postInitialPinChangeRequiredEvent", "", "timeoutInSeconds", "listenForCardRefilledEvent", "(Ljava/lang/String;I)Lio/reactivex/Completable;", "listenForCardPinChangeRequiredEvent", "listenForInitialPinChangeRequiredEvent", "listenForCardWillBeDeletedEvent", "Lio/reactivex/Observable;", "listenForAllEvents", "()Lio/reactivex/Observable;", "Lio/reactivex/subjects/PublishSubject;", "kotlin.jvm.PlatformType", "eventBus", "Lio/reactivex/subjects/PublishSubject;", "<init>", "()V", "payments_release"}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\b\0\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b#\u0010$J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001d\u0010\u000b\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\t\u001a\u00020\u0007\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0015\u0010\r\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\r\u0010\u000eJ\u001d\u0010\u0011\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\u0010\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0015\u0010\u0013\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\u0013\u0010\u000eJ\u0015\u0010\u0014\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\u0014\u0010\u000eJ\u001d\u0010\u0017\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\u0016\u001a\u00020\u0015\u00a2\u0006\u0004\b\u0017\u0010\u0018J\u001d\u0010\u0019\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\u0016\u001a\u00020\u0015\u00a2\u0006\u0004\b\u0019\u0010\u0018J\u001d\u0010\u001a\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\u0016\u001a\u00020\u0015\u00a2\u0006\u0004\b\u001a\u0010\u0018J\u0015\u0010\u001b\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\u001b\u0010\u000eJ\u0013\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00020\u001c\u00a2\u0006\u0004\b\u001d\u0010\u001eR$\u0010!\u001a\u0010\u0012\f\u0012\n  *\u0004\u0018\u00010\u00020\u00020\u001f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b!\u0010\"\u00a8\u0006%")
public final class MatrixLifeCycleEventBus {
    public final PublishSubject<LifeCycleEvent> eventBus = PublishSubject.create();

    public static final void postEvent(MatrixLifeCycleEventBus bus, LifeCycleEvent event) {
        bus.eventBus.onNext(event);
    }

    @SuppressWarnings("unchecked")
    public final Completable listenForCardWillBeDeletedEvent(String cardName) {
        return eventBus.filter(new CardWillBeDeletedPredicate<LifeCycleEvent>(cardName)).firstOrError().timeout(30L, TimeUnit.SECONDS).ignoreElement();
    }

    public final Completable listenForCardRefilledEvent(String cardName) {
        Completable completable = eventBus.filter(new CardRefilledPredicate(cardName)).firstOrError().timeout(30L, TimeUnit.SECONDS, Single.error(new ResetPinException(cardName))).ignoreElement();
        return completable;
    }
}
