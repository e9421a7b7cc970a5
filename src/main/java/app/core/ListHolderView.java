package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Holds the list of accounts of the balance before login dialog (a vertical container). */
public class ListHolderView extends LinearLayout {
    public ListHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
