package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical list of item rows or buttons in the payment request / iDIN detail layouts (button_view, the
 * iDIN result root). The bindings only keep it and use the View API on it.
 */
public class ItemListView extends LinearLayout {

    public ItemListView(Context context) {
        this(context, null);
    }

    public ItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
