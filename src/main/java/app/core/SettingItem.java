package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One row of the settings hub (orig. com.brarerix.mobile.settingshub.SettingItem): its title (the
 * string resource id is also the item's id), icon, optional info text, the words a search matches
 * on, and the action a tap runs, set by the presenter.
 */
public final class SettingItem {
    public final int titleResId;
    public final String title;
    public final int iconResId;
    public final String info;
    public final List<String> keywords;
    public Function0<Unit> onClick;
    /** Why the row is disabled, shown in place of its action; null for an enabled row. */
    public String disabledMessage;

    public SettingItem(int titleResId, String title, int iconResId, String info, List<String> keywords) {
        this.titleResId = titleResId;
        this.title = title;
        this.iconResId = iconResId;
        this.info = info;
        this.keywords = keywords;
    }

    public final int getId() {
        return titleResId;
    }
}
