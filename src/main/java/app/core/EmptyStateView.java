package app.core;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The text a list screen shows in place of an empty list (e.g. "no apps to share with" in
 * ShareChooserFragment); its owner toggles its visibility. A FontTextView: the PDF share dialogs'
 * status line is both (PrintPreviewFragment reads it as a FontTextView).
 */
public class EmptyStateView extends FontTextView {
    public EmptyStateView(Context context) {
        super(context);
    }

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
