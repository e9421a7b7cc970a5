/*
 * Abstract base that holds the six views of a tour-step row and the TourStep model that concrete
 * bindings copy into them. Subclasses pass the inflated views through the constructor. The zero
 * passed to ViewDataBinding means no observable fields are tracked.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRowBinding extends ViewDataBinding {
    public final TextView captionView;
    /**
     * Set by the subclasses' setVariable and may be null.
     */
    protected TourStep model;
    public final RelativeLayout contentLayout;
    public final ImageView arrowView;
    public final ImageView iconView;
    public final RelativeLayout headerLayout;
    public final TextView footerView;

    protected BaseRowBinding(Object _bindingComponent, View _root, RelativeLayout headerLayout, TextView captionView, TextView footerView, RelativeLayout contentLayout, ImageView arrowView, ImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.captionView = captionView;
        this.footerView = footerView;
        this.contentLayout = contentLayout;
        this.arrowView = arrowView;
        this.iconView = iconView;
    }
}
