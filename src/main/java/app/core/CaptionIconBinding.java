/*
 * Abstract binding base for a layout with a container view, an icon and a caption, which holds the
 * three views and the IconState model that subclasses bind.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionIconBinding extends ViewDataBinding
{

    public final TextView caption;
    public final View container;
    public final ImageView icon;
    protected IconState model;

    protected CaptionIconBinding(Object obj, View view, View view1, ImageView imageview, TextView textview)
    {
        // The 0 passed as the local field count means no model fields are observed for change.
        super(obj, view, 0);
        container = view1;
        icon = imageview;
        caption = textview;
    }
}
