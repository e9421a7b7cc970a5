/*
 * Base MenuPresenter that mirrors a MenuBuilder's visible items into child views of a MenuView
 * container. initForMenu stores the menu, and getMenuView inflates the container once and fills it
 * through updateMenuView. updateMenuView reuses, rebinds, inserts and removes child item views so
 * they track the menu. Subclasses supply bindItemView and may override the visibility and removal
 * hooks. Close and submenu events go to the optional callback.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;

public abstract class MenuItemViewAdapter implements MenuPresenter {
    /**
     * context and inflater are set by initForMenu; inflation itself uses themedContext's
     * layoutInflater from the constructor.
     */
    public Context context;
    public MenuPresenter.Callback callback;
    protected LayoutInflater inflater;
    public MenuBuilder menu;
    /**
     * Layout for the container that getMenuView inflates.
     */
    private int itemLayoutId;

    protected LayoutInflater layoutInflater;

    /**
     * Layout inflated for each item view that getItemView cannot reuse.
     */
    private int itemViewLayoutId;
    /**
     * Reported by getId; this class never assigns it, so it stays 0 unless a subclass or caller
     * sets it.
     */
    public int itemCount;
    public MenuView menuView;
    public Context themedContext;

    public MenuItemViewAdapter(Context context, int itemLayoutId, int itemViewLayoutId) {
        this.themedContext = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.itemLayoutId = itemLayoutId;
        this.itemViewLayoutId = itemViewLayoutId;
    }

    @Override
    public final int getId() {
        return this.itemCount;
    }

    public MenuView getMenuView(ViewGroup viewGroup) {
        // The container is inflated once and cached. If initForMenu has not run yet, initialize
        // receives a null menu.
        if (this.menuView == null) {
            MenuView adapterView = (MenuView) this.layoutInflater.inflate(this.itemLayoutId, viewGroup, false);
            this.menuView = adapterView;
            adapterView.initialize(this.menu);
            // Fills the new container right away so it reflects the current items.
            updateMenuView(true);
        }
        return this.menuView;
    }

    public abstract void bindItemView(MenuItemImpl item, MenuView.ItemView itemView);

    public View getItemView(MenuItemImpl item, View view, ViewGroup viewGroup) {
        MenuView.ItemView itemView;
        // Reuses the passed view when it is already an item view; otherwise it inflates an
        // unattached one, because updateMenuView attaches it at the right position.
        if (view instanceof MenuView.ItemView) {
            itemView = (MenuView.ItemView) view;
        } else {
            itemView = (MenuView.ItemView) this.layoutInflater.inflate(this.itemViewLayoutId, viewGroup, false);
        }
        bindItemView(item, itemView);
        return (View) itemView;
    }

    /**
     * Hook; by default every item the menu reports as visible gets a view.
     */
    public boolean isItemVisible(MenuItemImpl item) {
        return true;
    }

    /**
     * Returning true tells updateMenuView that the child at childIndex is gone, so the same index
     * is checked again; returning false makes the loop step past that child.
     */
    public boolean removeItemView(ViewGroup parent, int childIndex) {
        parent.removeViewAt(childIndex);
        return true;
    }

    @Override
    public final boolean collapseItemActionView(MenuBuilder menuBuilder, MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuBuilder menuBuilder, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menuModel) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.menu = menuModel;
    }

    @Override
    public void onCloseMenu(MenuBuilder menuModel, boolean z) {
        MenuPresenter.Callback callback = this.callback;
        if (callback != null) {
            callback.onCloseMenu(menuModel, z);
        }
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        MenuPresenter.Callback callback = this.callback;
        // A null submenu falls back to the root menu; with no callback the selection is reported
        // as not handled.
        if (callback != null) {
            MenuBuilder selectedMenu = subMenu;
            if (subMenu == null) {
                selectedMenu = this.menu;
            }
            return callback.onOpenSubMenu(selectedMenu);
        }
        return false;
    }

    @Override
    public final void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void updateMenuView(boolean cleared) {
        ViewGroup adapterView = (ViewGroup) this.menuView;
        // Nothing to update until getMenuView has created the container.
        if (adapterView == null) {
            return;
        }
        int childIndex = 0;
        MenuBuilder menuModel = this.menu;
        if (menuModel != null) {
            menuModel.flagActionItems();
            ArrayList<MenuItemImpl> actionItems = this.menu.getVisibleItems();
            int size = actionItems.size();
            int nextChildIndex = 0;
            for (int itemIndex = 0; itemIndex < size; itemIndex++) {
                MenuItemImpl currentItem = actionItems.get(itemIndex);
                // nextChildIndex advances only for shown items. For example, if A is hidden and B
                // and C are shown, B binds to child 0 and C to child 1.
                if (isItemVisible(currentItem)) {
                    View childAt = adapterView.getChildAt(nextChildIndex);
                    MenuItemImpl previousItem = childAt instanceof MenuView.ItemView ? ((MenuView.ItemView) childAt).getItemData() : null;
                    View itemView = getItemView(currentItem, childAt, adapterView);
                    // When the child now shows a different item, its pressed state and drawable
                    // animations are reset so the previous item's state does not carry over.
                    if (currentItem != previousItem) {
                        itemView.setPressed(false);
                        itemView.jumpDrawablesToCurrentState();
                    }
                    // A newly inflated view is removed from any former parent before insertion,
                    // since addView throws for a view that already has a parent.
                    if (itemView != childAt) {
                        ViewGroup viewGroup = (ViewGroup) itemView.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(itemView);
                        }
                        ((ViewGroup) this.menuView).addView(itemView, nextChildIndex);
                    }
                    nextChildIndex++;
                }
            }
            // childIndex becomes the number of shown items; if menu is null it stays 0, and the
            // loop below removes every child.
            childIndex = nextChildIndex;
        }
        // Drop the leftover child views that no longer back a visible item.
        while (childIndex < adapterView.getChildCount()) {
            if (!removeItemView(adapterView, childIndex)) {
                childIndex++;
            }
        }
    }
}
