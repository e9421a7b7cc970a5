package app.core;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/tokenization/ui/internal/AtomicMutableLiveData;", "T", "Landroidx/lifecycle/MutableLiveData;", "V", "Ljava/util/concurrent/atomic/AtomicReference;", "Lkotlin/Function1;", "updateFunction", "updateAndGetCompat", "(Ljava/util/concurrent/atomic/AtomicReference;Lkotlin/jvm/functions/Function1;)Ljava/lang/Object;", "value", "", "setValue", "(Ljava/lang/Object;)V", "postValue", "update", "postUpdate", "(Lkotlin/jvm/functions/Function1;)V", "", "condition", "compareAndPostUpdate", "(Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)Z", "kotlin.jvm.PlatformType", "state", "Ljava/util/concurrent/atomic/AtomicReference;", "initialValue", "<init>", "tokenization_release"}, d1 = "")
final class AtomicMutableLiveData<T> extends MutableLiveData<T> {
    private final AtomicReference<T> state;

    public AtomicMutableLiveData(T initialValue) {
        AtomicReference<T> atomicReference = new AtomicReference<>();
        this.state = atomicReference;
        atomicReference.set(initialValue);
        super.postValue(initialValue);
    }

    // Atomically applies the update when the condition holds and publishes the new value in that case.
    public final boolean compareAndPostUpdate(Function1<? super T, Boolean> condition, Function1<? super T, ? extends T> update) {
        Intrinsics.checkNotNullParameter(condition, "condition");
        Intrinsics.checkNotNullParameter(update, "update");
        Ref.BooleanRef changed = new Ref.BooleanRef();
        changed.element = false;
        AtomicReference<T> atomicReference = this.state;
        Function1 conditionalUpdate = new ConditionalUpdate(changed, condition, update);
        T previous;
        T next;
        do {
            previous = atomicReference.get();
            next = (T) conditionalUpdate.invoke(previous);
        } while (!atomicReference.compareAndSet(previous, next));
        if (changed.element) {
            super.postValue(next);
        }
        return changed.element;
    }

    @Override
    public final void postValue(T t) {
        this.state.set(t);
        super.postValue(t);
    }

    @Override
    public final void setValue(T t) {
        this.state.set(t);
        super.setValue(t);
    }
}
