package app.core;

import java.util.List;

/**
 * A titled group of rows in the settings hub (orig. com.brarerix.mobile.settingshub.SettingGroup).
 */
public final class SettingGroup {
    public final String name;
    public final List<SettingItem> items;

    public SettingGroup(String name, List<SettingItem> items) {
        this.name = name;
        this.items = items;
    }

    public final List<SettingItem> getItems() {
        return items;
    }

    /** The same group holding other items (a filtered or updated list). */
    public static SettingGroup copyWithItems(SettingGroup group, List<SettingItem> items) {
        return new SettingGroup(group.name, items);
    }
}
