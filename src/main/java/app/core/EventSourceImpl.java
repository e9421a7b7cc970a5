/*
 * Creates the value lazily with double-checked locking. get reads the volatile field without a
 * lock and takes the lock only when the field is null. It checks again inside the lock, so
 * concurrent first calls run the initializer once. reset clears the value under the same lock.
 */
package app.core;

import kotlin.jvm.functions.Function0;

/**
 * EventSource that creates its value with the initializer on first use, once, under a lock.
 */
public final class EventSourceImpl<T> implements EventSource<T> {
    private final Function0<? extends T> initializer;
    private volatile T value;

    public EventSourceImpl(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public T get() {
        T current = value;
        if (current == null) {
            synchronized (this) {
                current = value;
                if (current == null) {
                    // An initializer that returns null leaves the field null, so every later get
                    // runs it again and isInitialized stays false.
                    current = initializer.invoke();
                    value = current;
                }
            }
        }
        return current;
    }

    @Override
    public boolean isInitialized() {
        return value != null;
    }

    @Override
    public synchronized void reset() {
        value = null;
    }
}
