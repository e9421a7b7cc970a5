/*
 * Abstract base for a detail row binding: exposes the icon include, title, badge, subtitle and
 * divider views as public fields and keeps the bound CategoryProductShop for subclasses to set
 * through setDetail and render.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDetailBinding2 extends ViewDataBinding {
    public final BadgeView badge;
    public final View divider;
    public final ApprovalLayoutBinding icon;
    public final TextView subtitle;
    public final TextView title;
    protected CategoryProductShop detail;

    protected BaseDetailBinding2(Object obj, View view, ApprovalLayoutBinding iconView, TextView textView, BadgeView badgeView, TextView textView2, View view2) {
        // Zero local fields, so this base observes no LiveData or observables itself.
        super(obj, view, 0);
        this.icon = iconView;
        this.title = textView;
        this.badge = badgeView;
        this.subtitle = textView2;
        this.divider = view2;
    }

    public abstract void setDetail(CategoryProductShop categoryProductShop);
}
