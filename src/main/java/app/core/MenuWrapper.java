/*
 * Caches wrapper objects for support menu items and submenus, keyed by the original object, so
 * wrapping the same object twice returns the same wrapper. Both maps are created on first use. The
 * wrap calls fill them, while removeItem and removeGroup drop item entries and clear empties both
 * maps. Objects that are not support types pass through unwrapped and are never cached.
 */
package app.core;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

abstract class MenuWrapper {
    final Context context;
    private SimpleArrayMap<SupportSubMenu, SubMenu> subMenuWrappers;
    private SimpleArrayMap<SupportMenuItem, MenuItem> menuItemWrappers;

    MenuWrapper(Context context) {
        this.context = context;
    }

    /**
     * Removes the wrapper of the first cached item with this id only; it does nothing before any
     * item has been wrapped.
     */
    final void removeItem(int id) {
        if (this.menuItemWrappers == null) {
            return;
        }

        int i = 0;
        while (true) {
            if (i < this.menuItemWrappers.size()) {
                // Keys sit at even indices of the backing array.
                if (this.menuItemWrappers.keyAt(i).getItemId() == id) {
                    this.menuItemWrappers.removeAt(i);
                    break;
                }

                i++;
                continue;
            }

            break;
        }
    }

    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            // A newly created map is empty, so the cache lookup is needed only when the map
            // already exists.
            if (this.menuItemWrappers == null) {
                this.menuItemWrappers = new SimpleArrayMap<>();
            }
            else {
                MenuItem menuItemWrapper = this.menuItemWrappers.get(menuItem);
                if (menuItemWrapper != null) {
                    return menuItemWrapper;
                }
            }
            MenuItemWrapperICS menuItemWrapper = new MenuItemWrapperICS(this.context, supportMenuItem);
            this.menuItemWrappers.put(supportMenuItem, menuItemWrapper);
            return menuItemWrapper;
        }
        else {
            return menuItem;
        }
    }

    /**
     * Empties both caches but keeps the maps allocated for reuse.
     */
    final void clear() {
        SimpleArrayMap map = this.menuItemWrappers;
        if (map != null) {
            map.clear();
        }
        map = this.subMenuWrappers;
        if (map != null) {
            map.clear();
        }
    }

    final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
            if (this.subMenuWrappers == null) {
                this.subMenuWrappers = new SimpleArrayMap<>();
            }
            else {
                SubMenu sub = this.subMenuWrappers.get(subMenu);
                if (sub != null) {
                    return sub;
                }
            }
            SubMenuWrapper sub = new SubMenuWrapper(this.context, supportSubMenu);
            this.subMenuWrappers.put(supportSubMenu, sub);
            return sub;
        }
        else {
            return subMenu;
        }
    }

    /**
     * Removes every cached item in the group. After removeAt, later entries shift down by one, so
     * i is stepped back to recheck the same index. For example, with matches at 0 and 1, removing
     * 0 moves the second match to 0, where it is checked again.
     */
    final void removeGroup(int groupId) {
        if (this.menuItemWrappers == null) {
            return;
        }

        int i = 0;
        while (i < this.menuItemWrappers.size()) {
            if (this.menuItemWrappers.keyAt(i).getGroupId() == groupId) {
                this.menuItemWrappers.removeAt(i);
                --i;
            }

            ++i;
        }

    }
}
