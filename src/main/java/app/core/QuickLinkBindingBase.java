/*
 * Defines one quick link binding: the container and icon views are fixed at construction, and the
 * icon, selected flag and title are protected state that subclasses set through the three abstract
 * setters.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class QuickLinkBindingBase extends ViewDataBinding {
    // views
    @NonNull public final LinearLayout container;
    @NonNull public final ImageView iconView;
    // variables
    protected Drawable icon;
    protected Boolean selected;
    protected String title;

    protected QuickLinkBindingBase(Object _bindingComponent, View _root, ImageView iIconView, LinearLayout iContainer) {
        // Passes zero observable local fields to the binding base, so no field-change callbacks
        // are expected here.
        super(_bindingComponent, _root, 0);
        container = iContainer;
        iconView = iIconView;
    }
    abstract public void setTitle(String val);
    abstract public void setSelected(Boolean val);
    abstract public void setIcon(Drawable val);
}
