package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * State of the screen shown after the MRZ scan (WelcomeBinding): the user's answer goes to
 * scanFlow.result, which the NFC flow observes (once each).
 */
public final class DocumentStateHolder {

    public final ScanFlow scanFlow;

    public DocumentStateHolder(ScanFlow scanFlow) {
        this.scanFlow = scanFlow;
    }

    public DocumentStateHolder() {
        this(new ScanFlow());
    }

    /** The MRZ scan part of the NFC flow. */
    public static final class ScanFlow {
        public final MutableLiveData<Consumable<ScanCompletedEvent.Action>> result = new MutableLiveData<>();
    }
}
