package app.core;

import androidx.databinding.BaseObservable;

/**
 * The text field of the orchestrator's edit-birth-place screen (PageDetailBinding): its value and
 * the validator whose error the input shows.
 */
public final class ToolbarContent extends BaseObservable {

    public final InputLiveData title;

    public final StringLiveDataValidator titleValidator;

    public ToolbarContent(InputLiveData title, int maxLength) {
        this.title = title;
        this.titleValidator = new StringLiveDataValidator(title, maxLength);
    }
}
