package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

final class SubMenuWrapper extends MenuWrapper2 implements SubMenu {

    private final SubMenuSource menu;

    SubMenuWrapper(Context context, SubMenuSource delegate) {
        super(context, delegate);
        this.menu = delegate;
    }

    @Override
    public final void clearHeader() {
        ((SubMenu) menu).clearHeader();
    }

    @Override
    public final MenuItem getItem() {
        return wrapMenuItem(((SubMenu) menu).getItem());
    }

    @Override
    public final SubMenu setHeaderIcon(int iconRes) {
        ((SubMenu) menu).setHeaderIcon(iconRes);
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
