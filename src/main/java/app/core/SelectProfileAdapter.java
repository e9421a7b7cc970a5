package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile list of the SSO profile choice (ProfileSelectBinding): one sso__select_profile_view_item row
 * (ProfileRowBindingImpl) per profile, showing its name; a tap on a row reports that profile.
 */
public final class SelectProfileAdapter extends RecyclerView.Adapter<SelectProfileAdapter.ViewHolder> {

    public interface OnProfileClick {
        void onProfileClick(Profile2 profile);
    }

    private final OnProfileClick onClick;
    private final List<Profile2> profiles = new ArrayList<>();

    public SelectProfileAdapter(OnProfileClick onClick) {
        this.onClick = onClick;
    }

    public void updateProfiles(List<Profile2> newProfiles) {
        profiles.clear();
        profiles.addAll(newProfiles);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.brarerix.mobile.R.layout.sso__select_profile_view_item, parent, false);
        return new ViewHolder(new ProfileRowBindingImpl(null, view));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Profile2 profile = profiles.get(position);
        holder.binding.title.setText(profile.name);
        holder.binding.getRoot().setOnClickListener(v -> onClick.onProfileClick(profile));
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final ProfileRowBinding binding;

        ViewHolder(ProfileRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
