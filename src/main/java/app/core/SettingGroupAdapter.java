package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerix.mobile.R;

/**
 * The settings hub's list of groups (missing from the first commit): one settings_hub_group row
 * (its title and its setting rows) per SettingGroup.
 */
public final class SettingGroupAdapter extends ItemSetter<SettingGroup, SettingGroupAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.settings_hub_group, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setItem(getItems().get(position));
        holder.binding.executePendingBindings();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextHeaderBinding binding;

        ViewHolder(TextHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
