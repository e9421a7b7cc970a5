package app.core;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import androidx.appcompat.view.menu.CascadingMenuAccess;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * The menu popup MenuPopupLauncher opens on wide screens: submenus open beside their parent menu
 * instead of replacing it. It is AppCompat's cascading menu popup, reached through
 * CascadingMenuAccess.
 */
final class OverflowPopup extends MenuPopup {
    private final CascadingMenuAccess popup;

    OverflowPopup(Context context, View anchor, int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
        this.popup = new CascadingMenuAccess(context, anchor, popupStyleAttr, popupStyleRes, overflowOnly);
    }

    @Override
    public boolean isShowing() {
        return popup.isShowing();
    }

    /** Shows the menus; the launcher's touch bounds (if any) are where the animation starts. */
    @Override
    public void show() {
        if (bounds != null) {
            popup.setEpicenterBounds(bounds);
        }
        popup.show();
    }

    @Override
    public void dismiss() {
        popup.dismiss();
    }

    @Override
    public ListView getListView() {
        return popup.getListView();
    }

    @Override
    public void setForceShowIcon(boolean forceShow) {
        popup.setForceShowIcon(forceShow);
    }

    @Override
    public void showMenu(MenuBuilder menu) {
        popup.addMenu(menu);
    }

    @Override
    public void setAnchorView(View anchor) {
        popup.setAnchorView(anchor);
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popup.setOnDismissListener(listener);
    }

    @Override
    public void setShowTitle(boolean showTitle) {
        popup.setShowTitle(showTitle);
    }

    @Override
    public void setHorizontalOffset(int x) {
        popup.setHorizontalOffset(x);
    }

    @Override
    public void setVerticalOffset(int y) {
        popup.setVerticalOffset(y);
    }

    @Override
    public void setGravity(int gravity) {
        popup.setGravity(gravity);
    }

    @Override
    public void updateMenuView(boolean cleared) {
        popup.updateMenuView(cleared);
    }

    @Override
    public void setCallback(MenuPresenter.Callback callback) {
        popup.setCallback(callback);
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return popup.onSubMenuSelected(subMenu);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        popup.onCloseMenu(menu, allMenusAreClosing);
    }

    @Override
    public boolean flagActionItems() {
        return popup.flagActionItems();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return popup.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        popup.onRestoreInstanceState(state);
    }
}
