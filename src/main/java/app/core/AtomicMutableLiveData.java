package app.core;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thread-safe version of [MutableLiveData]. Tasks affecting the state of the live data can be
 * safely run simultaneously.
 */
public final class AtomicMutableLiveData<T> extends MutableLiveData<T> {

  /**
   * Holds the authoritative value. The LiveData value follows it and can lag behind when set
   * through postValue.
   */
  private final AtomicReference<T> state;

  public AtomicMutableLiveData(T initialValue) {
    state = new AtomicReference<>(initialValue);
    // Calls super so the state is not assigned a second time through the overridden setValue.
    super.setValue(initialValue);
  }

  /**
   * Updates the state atomically and sets it to the [LiveData], notifying observers on the main
   * thread.
   */
  public final void postUpdate(Function1<? super T, ? extends T> update) {
    Intrinsics.checkNotNullParameter(update, "update");
    // The state is changed atomically first, and only the winning result is handed to the
    // LiveData.
    super.postValue(AtomicReferenceKt.updateAndGetCompat(state, update));
  }

  @Override
  public final void setValue(T value) {
    state.set(value);
    super.setValue(value);
  }

  @Override
  public final void postValue(T value) {
    state.set(value);
    super.postValue(value);
  }

  /**
   * Updates the state atomically if [condition] returns true. If an update should take place, sets
   * it to the [LiveData] and notifies observers on the main thread. Returns *true* if the update
   * took place or *false* otherwise.
   */
  public final boolean compareAndPostUpdate(
      Function1<? super T, Boolean> condition, Function1<? super T, ? extends T> update) {
    Intrinsics.checkNotNullParameter(condition, "condition");
    Intrinsics.checkNotNullParameter(update, "update");
    // Written by the update function on each attempt, so it ends up describing the attempt that
    // was stored.
    Ref.BooleanRef valueHasChanged = new Ref.BooleanRef();
    valueHasChanged.element = false;
    T updateValue = (T) AtomicReferenceKt.updateAndGetCompat(state,
        new AtomicCompareFunction(valueHasChanged, condition, update));
    // Observers are notified only when the condition held, so a rejected update changes nothing
    // visible.
    if (valueHasChanged.element) {
      super.postValue(updateValue);
    }
    return valueHasChanged.element;
  }
}
