package app.core;

import androidx.databinding.BaseObservable;

/**
 * One text field of an orchestrator edit screen: its value and the validator whose error the
 * input shows.
 */
public final class SummaryField extends BaseObservable {

    public final InputLiveData value;

    public final StringLiveDataValidator validator;

    public SummaryField(InputLiveData value, int maxLength) {
        this.value = value;
        this.validator = new StringLiveDataValidator(value, maxLength);
    }
}
