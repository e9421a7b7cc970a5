package app.core;

import androidx.lifecycle.ViewModel;

/**
 * View model of the NFC document selection screen (identification_nfc__fragment_identity_check,
 * DocumentSelectionBinding): a chosen document opens its scan, "none of these" shows the additional
 * documents (or fails the flow when those were shown already), the up arrow goes back to the
 * default documents or leaves the selection.
 */
public final class DocumentViewModel extends ViewModel {

    public final DocumentSelectionTracker tracker;

    public final DocumentSelectionNavigation navigation;

    public final FlowCoordinator flow;

    public DocumentViewModel(DocumentSelectionTracker tracker, DocumentSelectionNavigation navigation, FlowCoordinator flow) {
        this.tracker = tracker;
        this.navigation = navigation;
        this.flow = flow;
    }
}
