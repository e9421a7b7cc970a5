package app.core;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * The view side ConsentPresenter posts to (oneapp.ideal consent): the screen state and the one-shot actions,
 * observed by the consent fragment (OrderActionFactory). Kept by IDealConsentViewModel.
 */
public final class ConsentStateContainer {
    public final Events<ConsentEvent> stateEvents = new Events<>();
    public final Events<Consumable<IDealConsentAction>> actions = new Events<>();

    /** LiveData the presenter posts to: set at once on the main thread (no value is lost), posted from others. */
    public static final class Events<T> extends MutableLiveData<T> {
        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                postValue(value);
            }
        }

        /** The name the bindings' navigation events call post by (one-shot events, Consumable). */
        public void emit(T value) {
            post(value);
        }

        /** The name the categorization screens send their events by. */
        public void send(T value) {
            post(value);
        }
    }
}
