/*
 * Base for popup menus built on appcompat's menu classes. It implements MenuPresenter with fixed
 * answers: id 0, no action-view expansion and no menu view. List item clicks become menu item
 * actions. Static helpers check whether any visible item has an icon and measure the widest
 * adapter row up to a cap. Subclasses supply the popup window through the abstract setters and the
 * isShowing, show and dismiss methods, which the ListViewContract methods forward to.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow.OnDismissListener;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;

public abstract class MenuPopup
        implements ListViewContract, MenuPresenter, OnItemClickListener {

    /**
     * Not read or written in this class, so it is left for subclasses.
     */
    Rect bounds;

    MenuPopup() {
    }

    /**
     * Example: a menu with one hidden item that has an icon and one visible item without an icon
     * returns false.
     */
    protected static boolean hasVisibleItemWithIcon(MenuBuilder menuBuilder) {
        int size = menuBuilder.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menuBuilder.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Measures each row with unspecified size and returns the largest width, stopping early at
     * maxWidth. Example: row widths 120, 300 and 180 with maxWidth 250 return 250 at the second
     * row, while maxWidth 400 returns 300. An empty adapter returns 0.
     */
    protected static int measureContentWidth(
            ListAdapter adapter, ViewGroup popup, Context context, int maxWidth) {

        int popupWidth = 0;
        View itemView = null;
        int itemType = 0;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int unspecified2 = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int count = adapter.getCount();

        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            // A row view is only reused for the next row of the same view type. A change of type
            // drops it, so the adapter inflates a fresh view.
            if (type != itemType) {
                itemType = type;
                itemView = null;
            }
            // A missing parent is replaced by one FrameLayout, made once and reused, so getView
            // always has a parent.
            if (popup == null) {
                popup = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, popup);
            itemView.measure(unspecified, unspecified2);
            int measuredWidth = itemView.getMeasuredWidth();
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > popupWidth) {
                popupWidth = measuredWidth;
            }
        }
        return popupWidth;
    }

    // ---- fixed default implementations ----

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
    }

    @Override
    public final boolean expandItemActionView(MenuBuilder menu, MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl menuItemImpl) {
        return false;
    }

    /**
     * Subclasses may override this to hide icons. It chooses the flag value that onItemClick
     * passes to performItemAction, 0 when icons show and 4 when they don't.
     */
    protected boolean shouldShowIcons() {
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With header or footer views the list's adapter is a HeaderViewListAdapter wrapping the
        // MenuAdapter, so it is unwrapped to reach the menu. The item itself is still taken from
        // the outer adapter, whose positions count the headers.
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        MenuAdapter menuAdapter;
        if (adapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            menuAdapter = (MenuAdapter) adapter;
        }
        MenuItem menuItem = (MenuItem) adapter.getItem(position);
        int flags = shouldShowIcons() ? 0 : 4;
        menuAdapter.getAdapterMenu().performItemAction(menuItem, this, flags);
    }

    // === Abstract methods for subclasses ===

    public abstract void setForceShowIcon(boolean b);

    public abstract void showMenu(MenuBuilder menu);

    public abstract void setAnchorView(View anchor);

    public abstract void setOnDismissListener(OnDismissListener listener);

    public abstract void setShowTitle(boolean modal);

    public abstract void setHorizontalOffset(int i);

    public abstract void setVerticalOffset(int i);

    public abstract void setGravity(int gravity);

    // ---- showing and dismissing the popup; ListViewContract's methods answer with them ----

    public abstract boolean isShowing();

    public abstract void show();

    public abstract void dismiss();

    /** whether the popup is showing */
    @Override
    public boolean isListEmpty() {
        return isShowing();
    }

    /** shows the popup */
    @Override
    public void showEndOfListIndicator() {
        show();
    }

    /** dismisses the popup */
    @Override
    public void showLoader() {
        dismiss();
    }

    /** Menu popups build their own list views; they have no menu view to give out. */
    @Override
    public MenuView getMenuView(ViewGroup root) {
        throw new UnsupportedOperationException("MenuPopups manage their own views");
    }
}
