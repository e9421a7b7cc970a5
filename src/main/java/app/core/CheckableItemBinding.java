/*
 * Abstract binding base for a checkable row with a check box, an image button, and title and
 * subtitle text views, plus the CheckableItemState that subclasses copy into them.
 */
package app.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding
{

    public final ImageButton button;
    public final CheckBox checkBox;
    protected CheckableItemState item;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The views arrive in the order check box, button, title, subtitle, and subclasses must pass
     * them in that order.
     */
    protected CheckableItemBinding(Object obj, View view, CheckBox checkbox, ImageButton imagebutton, TextView textview, TextView textview1)
    {
        super(obj, view, 0);
        checkBox = checkbox;
        button = imagebutton;
        title = textview;
        subtitle = textview1;
    }
}
