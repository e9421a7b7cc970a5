package app.core;

import android.view.View;
import android.widget.RadioGroup;

/**
 * The "none of these documents" button of the NFC document selection: reports the group shown as
 * missing.
 */
public final class DocumentSubmitClickListener implements View.OnClickListener {

    private final RadioGroup radioGroup;

    private final NoDocumentsAction action;

    public DocumentSubmitClickListener(RadioGroup radioGroup, NoDocumentsAction action) {
        this.radioGroup = radioGroup;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.onDocumentMissing(DocumentOptionFactory.shownGroup(radioGroup));
    }
}
