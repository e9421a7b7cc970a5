package app.core;

import java.util.List;

/**
 * What the settings hub list shows (orig. com.brarerix.mobile.settingshub.SettingGroups): still
 * loading, no group matching the search, or the groups themselves.
 */
public abstract class SettingGroups {
    private SettingGroups() {
    }

    public static final class Loading extends SettingGroups {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Empty extends SettingGroups {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public static final class Groups extends SettingGroups {
        private final List<SettingGroup> groups;

        public Groups(List<SettingGroup> groups) {
            this.groups = groups;
        }

        public final List<SettingGroup> getGroups() {
            return groups;
        }
    }
}
