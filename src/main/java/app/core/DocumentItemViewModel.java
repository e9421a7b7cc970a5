package app.core;

import androidx.lifecycle.ViewModel;

/**
 * View model of the screen shown after a successful chip read
 * (identification_nfc__fragment_nfc_scan_success, DocumentItemBinding): its button and up arrow
 * report to the flow.
 */
public final class DocumentItemViewModel extends ViewModel {

    public final FlowCoordinator flow;

    public DocumentItemViewModel(FlowCoordinator flow) {
        this.flow = flow;
    }
}
