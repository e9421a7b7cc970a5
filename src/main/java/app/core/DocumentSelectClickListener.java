package app.core;

import android.view.View;
import android.widget.RadioGroup;

/** The select button of the NFC document selection: goes on with the checked document, if any. */
public final class DocumentSelectClickListener implements View.OnClickListener {

    private final SelectDocumentAction action;

    private final RadioGroup radioGroup;

    public DocumentSelectClickListener(SelectDocumentAction action, RadioGroup radioGroup) {
        this.action = action;
        this.radioGroup = radioGroup;
    }

    @Override
    public void onClick(View view) {
        Document document = DocumentOptionFactory.checkedDocument(radioGroup);
        if (document != null) {
            action.onDocumentSelected(document);
        }
    }
}
