// Project accessor (not a library class), like androidx.appcompat.widget.AppCompatAccess: the
// app's menu popup launcher (app.core.MenuPopupLauncher) opens AppCompat's cascading menu popup
// on wide screens, and that class is package-private. This class sits in its package and only
// forwards the calls.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

public final class CascadingMenuAccess {
    private final CascadingMenuPopup popup;

    public CascadingMenuAccess(Context context, View anchor, int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
        this.popup = new CascadingMenuPopup(context, anchor, popupStyleAttr, popupStyleRes, overflowOnly);
    }

    public void setForceShowIcon(boolean forceShow) {
        popup.setForceShowIcon(forceShow);
    }

    public void show() {
        popup.show();
    }

    public void dismiss() {
        popup.dismiss();
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void addMenu(MenuBuilder menu) {
        popup.addMenu(menu);
    }

    public void updateMenuView(boolean cleared) {
        popup.updateMenuView(cleared);
    }

    public void setCallback(MenuPresenter.Callback callback) {
        popup.setCallback(callback);
    }

    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return popup.onSubMenuSelected(subMenu);
    }

    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        popup.onCloseMenu(menu, allMenusAreClosing);
    }

    public boolean flagActionItems() {
        return popup.flagActionItems();
    }

    public Parcelable onSaveInstanceState() {
        return popup.onSaveInstanceState();
    }

    public void onRestoreInstanceState(Parcelable state) {
        popup.onRestoreInstanceState(state);
    }

    public void setGravity(int dropDownGravity) {
        popup.setGravity(dropDownGravity);
    }

    public void setAnchorView(View anchor) {
        popup.setAnchorView(anchor);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popup.setOnDismissListener(listener);
    }

    public ListView getListView() {
        return popup.getListView();
    }

    public void setHorizontalOffset(int x) {
        popup.setHorizontalOffset(x);
    }

    public void setVerticalOffset(int y) {
        popup.setVerticalOffset(y);
    }

    public void setShowTitle(boolean showTitle) {
        popup.setShowTitle(showTitle);
    }

    /** the area the popup's show/hide animations start from */
    public void setEpicenterBounds(Rect bounds) {
        popup.setEpicenterBounds(bounds);
    }
}
