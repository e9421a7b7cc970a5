package app.core;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Builds the radio options of the NFC document selection screen. Each option shows the document's
 * name and carries that name's string resource as its tag, so the screen's click listeners find
 * the chosen Document (and the group shown) back from the radio group.
 */
public final class DocumentOptionFactory {

    private final RadioGroup radioGroup;

    public DocumentOptionFactory(RadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }

    /** The option for the document named documentName, at the given position in the group. */
    public final RadioButton createOption(int documentName, int index) {
        RadioButton option = new OptionRadioButton(radioGroup.getContext());
        option.setId(View.generateViewId());
        option.setText(documentName);
        option.setTag(documentName);
        option.setChecked(false);
        return option;
    }

    /** The document of the checked option, or null when none is checked. */
    public static Document checkedDocument(RadioGroup radioGroup) {
        int checkedId = radioGroup.getCheckedRadioButtonId();
        if (checkedId == View.NO_ID) {
            return null;
        }
        View option = radioGroup.findViewById(checkedId);
        return option == null ? null : documentOf(option);
    }

    /** The group of documents the radio group shows (default when it shows none). */
    public static DocumentGroup shownGroup(RadioGroup radioGroup) {
        if (radioGroup.getChildCount() > 0) {
            Document first = documentOf(radioGroup.getChildAt(0));
            if (first != null) {
                return DocumentCatalog.groupOf(first);
            }
        }
        return DocumentGroup.DEFAULT;
    }

    private static Document documentOf(View option) {
        Object tag = option.getTag();
        if (tag instanceof Integer) {
            int name = (Integer) tag;
            for (Document document : Document.values()) {
                if (document.getDocumentName() == name) {
                    return document;
                }
            }
        }
        return null;
    }
}
