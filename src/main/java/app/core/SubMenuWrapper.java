/*
 * Adapts a SupportSubMenu to the framework SubMenu interface on top of MenuWrapperICS. Header and
 * icon calls are forwarded to the delegate. getItem returns the delegate's item passed through a
 * private MenuWrapper.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportSubMenu;

final class SubMenuWrapper extends MenuWrapperICS implements SubMenu {

    private final SupportSubMenu menu;
    // MenuWrapperICS keeps its item cache package-private; this tree copy of it caches the header item wrapper.
    private final MenuWrapper itemWrappers;

    SubMenuWrapper(Context context, SupportSubMenu delegate) {
        super(context, delegate);
        // SupportSubMenu extends SubMenu in androidx, so the casts in the methods below cannot
        // fail.
        this.menu = delegate;
        this.itemWrappers = new MenuWrapper(context) { };
    }

    @Override
    public final void clearHeader() {
        ((SubMenu) menu).clearHeader();
    }

    @Override
    public final MenuItem getItem() {
        // The delegate's item goes through itemWrappers rather than being returned directly.
        return itemWrappers.wrapMenuItem(((SubMenu) menu).getItem());
    }

    @Override
    public final SubMenu setHeaderIcon(int iconRes) {
        ((SubMenu) menu).setHeaderIcon(iconRes);
        // Setters return this, not the delegate's return value, so chained calls stay on the
        // wrapper.
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable icon) {
        ((SubMenu) menu).setHeaderIcon(icon);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(int titleRes) {
        ((SubMenu) menu).setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence title) {
        ((SubMenu) menu).setHeaderTitle(title);
        return this;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        ((SubMenu) menu).setHeaderView(view);
        return this;
    }

    @Override
    public final SubMenu setIcon(int iconRes) {
        ((SubMenu) menu).setIcon(iconRes);
        return this;
    }

    @Override
    public final SubMenu setIcon(Drawable icon) {
        ((SubMenu) menu).setIcon(icon);
        return this;
    }
}
