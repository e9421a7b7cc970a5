/*
 * Declares the views and bound variables of a header: an icon, a caption and a container view,
 * plus a start and end drawable, a label and an enabled flag. Subclasses supply the bodies of the
 * abstract setters and the rebinding logic.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding for a header with icons, a label and an enabled state.
 */
public abstract class HeaderBinding extends ViewDataBinding {

    public final ImageView icon;

    public final RelativeLayout container;

    public final TextView caption;

    protected Drawable startIcon;

    protected Drawable endIcon;

    protected Boolean enabled;

    protected String label;

    protected HeaderBinding(Object bindingComponent, View root, ImageView icon,
                            TextView caption, RelativeLayout container) {
        // Passes a local field count of 0, so this binding tracks no observable fields of its own.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.caption = caption;
        this.container = container;

    }

    public abstract void setStartIcon(Drawable startIcon);

    public abstract void setEndIcon(Drawable endIcon);

    public abstract void setLabel(String label);

    public abstract void setEnabled(Boolean enabled);


}
