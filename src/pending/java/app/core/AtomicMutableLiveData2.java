package app.core;

import java.util.concurrent.atomic.AtomicReference;

import app.core.beZ;
import app.core.bgP;
import app.core.bhC;
import app.core.bhs;
import app.core.hq;

@beZ(c = {1, 4, 2}, d = {"Loneapp/tokenization/ui/internal/AtomicMutableLiveData;", "T", "Landroidx/lifecycle/MutableLiveData;", "V", "Ljava/util/concurrent/atomic/AtomicReference;", "Lkotlin/Function1;", "updateFunction", "updateAndGetCompat", "(Ljava/util/concurrent/atomic/AtomicReference;Lkotlin/jvm/functions/Function1;)Ljava/lang/Object;", "value", "", "setValue", "(Ljava/lang/Object;)V", "postValue", "update", "postUpdate", "(Lkotlin/jvm/functions/Function1;)V", "", "condition", "compareAndPostUpdate", "(Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)Z", "kotlin.jvm.PlatformType", "state", "Ljava/util/concurrent/atomic/AtomicReference;", "initialValue", "<init>", "tokenization_release"}, e = "")
final class AtomicMutableLiveData<T> extends hq<T> {
    private final AtomicReference<T> state;

    public AtomicMutableLiveData(T initialValue) {
        AtomicReference<T> atomicReference = new AtomicReference<>();
        this.state = atomicReference;
        atomicReference.set(initialValue);
        super.c(initialValue);
    }

    // Atomically applies the update when the condition holds and publishes the new value in that case.
    public final boolean compareAndPostUpdate(bgP<? super T, Boolean> condition, bgP<? super T, ? extends T> update) {
        bhs.a(condition, "condition");
        bhs.a(update, "update");
        bhC.d changed = new bhC.d();
        changed.e = false;
        AtomicReference<T> atomicReference = this.state;
        bgP conditionalUpdate = new ConditionalUpdate(changed, condition, update);
        T previous;
        T next;
        do {
            previous = atomicReference.get();
            next = (T) conditionalUpdate.e(previous);
        } while (!atomicReference.compareAndSet(previous, next));
        if (changed.e) {
            super.c(next);
        }
        return changed.e;
    }

    @Override
    public final void c(T t) {
        this.state.set(t);
        super.c(t);
    }

    @Override
    public final void d(T t) {
        this.state.set(t);
        super.d(t);
    }
}
