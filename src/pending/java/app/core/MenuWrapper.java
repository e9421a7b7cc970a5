/*
 * Caches wrappers for support menu items and submenus, so repeat wrap calls with the same source
 * object return the cached wrapper instead of a new one. Both maps are created on the first wrap.
 * removeItem and removeGroup prune the item cache, and clear empties both caches.
 */
package app.core;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

abstract class MenuWrapper {
    final Context context;
    private CompactArrayMap<SubMenuSource, SubMenu> subMenuWrappers;
    private CompactArrayMap<MenuItemSource, MenuItem> menuItemWrappers;

    MenuWrapper(Context context) {
        this.context = context;
    }

    final void removeItem(int id) {
        if (this.menuItemWrappers == null) {
            return;
        }

        int i = 0;
        while (true) {
            if (i < this.menuItemWrappers.size()) {
                // Keys sit at even indices of the backing array.
                if (((MenuItemSource) this.menuItemWrappers.array[i << 1]).getItemId() == id) {
                    // Only the first item with a matching id is removed; the break stops the scan
                    // there.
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
        if (menuItem instanceof MenuItemSource) {
            MenuItemSource supportMenuItem = (MenuItemSource) menuItem;
            // A freshly made map is empty, so the lookup is skipped and a new wrapper is built
            // straight away.
            if (this.menuItemWrappers == null) {
                this.menuItemWrappers = new CompactArrayMap<>();
            }
            else {
                MenuItem menuItemWrapper = (MenuItem) this.menuItemWrappers.get(menuItem);
                if (menuItemWrapper != null) {
                    return menuItemWrapper;
                }
            }
            MenuItemWrapper menuItemWrapper = new MenuItemWrapper(this.context, supportMenuItem);
            this.menuItemWrappers.put(supportMenuItem, menuItemWrapper);
            return menuItemWrapper;
        }
        else {
            // Items that are not a MenuItemSource are returned unchanged and never cached.
            return menuItem;
        }
    }

    final void clear() {
        // Clearing leaves the maps allocated, so later wraps reuse them instead of recreating
        // them.
        CompactArrayMap map = this.menuItemWrappers;
        if (map != null) {
            map.clear();
        }
        map = this.subMenuWrappers;
        if (map != null) {
            map.clear();
        }
    }

    final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SubMenuSource) {
            SubMenuSource supportSubMenu = (SubMenuSource) subMenu;
            if (this.subMenuWrappers == null) {
                this.subMenuWrappers = new CompactArrayMap<>();
            }
            else {
                SubMenu sub = (SubMenu) this.subMenuWrappers.get(subMenu);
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

    final void removeGroup(int groupId) {
        if (this.menuItemWrappers == null) {
            return;
        }

        int i = 0;
        while (i < this.menuItemWrappers.size()) {
            if (((MenuItemSource) this.menuItemWrappers.array[i << 1]).getGroupId() == groupId) {
                this.menuItemWrappers.removeAt(i);
                // Stepping back one compensates for removeAt shifting later entries down. For
                // groups [1, 1, 2] and groupId 1, index 0 is removed twice, and the scan ends with
                // only the group 2 entry left.
                --i;
            }

            ++i;
        }

    }
}
