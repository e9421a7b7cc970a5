package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of setting groups on the settings hub (settings_hub_fragment). SearchFormBinding hands
 * it to SettingsBindingAdapters.setSettingGroupAdapter, which fills it with a SettingGroupAdapter;
 * the groups are stacked vertically.
 */
public class SettingGroupListView extends RecyclerView {

    public SettingGroupListView(Context context) {
        this(context, null);
    }

    public SettingGroupListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingGroupListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
