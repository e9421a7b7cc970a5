package app.core;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Lists the permissions (scopes) the third party asks for, one text row each. */
public final class ScopesAdapter extends RecyclerView.Adapter<ScopesAdapter.ScopeHolder> {
    private final List<String> scopes = new ArrayList<>();

    public ScopesAdapter() {
    }

    public final void submit(List<String> items) {
        scopes.clear();
        if (items != null) {
            scopes.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public ScopeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ScopeHolder(text);
    }

    @Override
    public void onBindViewHolder(ScopeHolder holder, int position) {
        holder.text.setText(scopes.get(position));
    }

    @Override
    public int getItemCount() {
        return scopes.size();
    }

    static final class ScopeHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ScopeHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
