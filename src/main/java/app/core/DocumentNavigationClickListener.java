package app.core;

import android.view.View;
import android.widget.RadioGroup;

/** The up arrow of the NFC document selection: tells which group of documents was shown. */
public final class DocumentNavigationClickListener implements View.OnClickListener {

    private final RadioGroup radioGroup;

    private final NavigateUpAction action;

    public DocumentNavigationClickListener(RadioGroup radioGroup, NavigateUpAction action) {
        this.radioGroup = radioGroup;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.onNavigateUpPressed(DocumentOptionFactory.shownGroup(radioGroup));
    }
}
