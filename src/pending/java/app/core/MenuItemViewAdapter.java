package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class MenuItemViewAdapter implements Presenter {
    public Context context;
    public Presenter.Callback callback;
    protected LayoutInflater inflater;
    public MenuModel menu;
    private int itemLayoutId;

    protected LayoutInflater layoutInflater;

    private int itemViewLayoutId;
    public int itemCount;
    public MenuItemContainer menuView;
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

    public MenuItemContainer getMenuView(ViewGroup viewGroup) {
        if (this.menuView == null) {
            MenuItemContainer adapterView = (MenuItemContainer) this.layoutInflater.inflate(this.itemLayoutId, viewGroup, false);
            this.menuView = adapterView;
            adapterView.initialize(this.menu);
            updateMenuView(true);
        }
        return this.menuView;
    }

    public abstract void bindItemView(MenuModelItem item, MenuItemContainer.ItemView itemView);

    public View getItemView(MenuModelItem item, View view, ViewGroup viewGroup) {
        MenuItemContainer.ItemView itemView;
        if (view instanceof MenuItemContainer.ItemView) {
            itemView = (MenuItemContainer.ItemView) view;
        } else {
            itemView = (MenuItemContainer.ItemView) this.layoutInflater.inflate(this.itemViewLayoutId, viewGroup, false);
        }
        bindItemView(item, itemView);
        return (View) itemView;
    }

    public boolean isItemVisible(MenuModelItem item) {
        return true;
    }

    public boolean removeItemView(ViewGroup parent, int childIndex) {
        parent.removeViewAt(childIndex);
        return true;
    }

    @Override
    public final boolean collapseItem(MenuModelItem item) {
        return false;
    }

    @Override
    public final boolean expandItem(MenuModelItem item) {
        return false;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public void initForMenu(Context context, MenuModel menuModel) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.menu = menuModel;
    }

    @Override
    public void onCloseMenu(MenuModel menuModel, boolean z) {
        Presenter.Callback callback = this.callback;
        if (callback != null) {
            callback.onCloseMenu(menuModel, z);
        }
    }

    @Override
    public boolean onSubMenuSelected(SubMenuModel subMenu) {
        Presenter.Callback callback = this.callback;
        if (callback != null) {
            MenuModel selectedMenu = subMenu;
            if (subMenu == null) {
                selectedMenu = this.menu;
            }
            return callback.onOpenSubMenu(selectedMenu);
        }
        return false;
    }

    @Override
    public final void setCallback(Presenter.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void updateMenuView(boolean cleared) {
        ViewGroup adapterView = (ViewGroup) this.menuView;
        if (adapterView == null) {
            return;
        }
        int childIndex = 0;
        MenuModel menuModel = this.menu;
        if (menuModel != null) {
            menuModel.prepareItems();
            ArrayList<MenuModelItem> actionItems = this.menu.getItems();
            int size = actionItems.size();
            int nextChildIndex = 0;
            for (int itemIndex = 0; itemIndex < size; itemIndex++) {
                MenuModelItem currentItem = actionItems.get(itemIndex);
                if (isItemVisible(currentItem)) {
                    View childAt = adapterView.getChildAt(nextChildIndex);
                    MenuModelItem previousItem = childAt instanceof MenuItemContainer.ItemView ? ((MenuItemContainer.ItemView) childAt).getItem() : null;
                    View itemView = getItemView(currentItem, childAt, adapterView);
                    if (currentItem != previousItem) {
                        itemView.setPressed(false);
                        itemView.jumpDrawablesToCurrentState();
                    }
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
