/*
 * Base data-binding class for a message card layout. A generated subclass maps the layout's views
 * and hands them to the constructor, which keeps them in public final fields for direct access.
 * The card's InboxMessage sits in a protected field that subclasses fill through setCardViewModel.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final ImageView badgeView;
    public final RelativeLayout container;
    public final View divider;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final ToolbarBinding3 toolbar;
    public final TextView titleText;
    protected InboxMessage message;

    protected CardBaseBinding(Object obj, View view, ImageView iconView, ImageView badgeView, ImageView avatarView, RelativeLayout container, ToolbarBinding3 toolbar, TextView titleText, TextView subtitleText, View divider) {
        // Passing 0 as the last argument tells ViewDataBinding that this binding watches no
        // observable fields of its own.
        super(obj, view, 0);
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.avatarView = avatarView;
        this.container = container;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    public abstract void setCardViewModel(InboxMessage message);
}
