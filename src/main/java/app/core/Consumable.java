package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

// com.brarerix.mvplivedata.Consumable: a one-shot event carried by LiveData. Observers flip
// `consumed` with compareAndSet(false, true), so only the first delivery acts on `content`.
public final class Consumable<T> {
    public final T content;
    public final AtomicBoolean consumed = new AtomicBoolean(false);

    public Consumable(T content) {
        this.content = content;
    }
}
