package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Hands values from a worker thread to observers on the main thread (FrameProcessor posts its
 * capture result here from its executor).
 */
public class ResultChannel<T> extends MutableLiveData<T> {

    public void post(T value) {
        postValue(value);
    }
}
