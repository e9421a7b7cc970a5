package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root view of one iDIN list item (the footer and consumer item bindings tag it as their
 * root): a vertical container of the item's texts.
 */
public class ItemLayout extends LinearLayout {

    public ItemLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
