package app.core;

import androidx.lifecycle.MutableLiveData;

/** The text of an input field of the identification orchestrator's forms (empty at first). */
public class InputLiveData extends MutableLiveData<String> {

    public InputLiveData() {
        super("");
    }

    public InputLiveData(String initial) {
        super(initial);
    }
}
