package app.core;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarerix.mobile.R;

/**
 * Rows of the source-of-income list: one row per income source (ViewHolder, with dividers drawn by
 * ProfileDividerDecoration) and a last help row. Tapping a source selects it; tapping the selected
 * source again clears the selection.
 */
public final class IncomeSourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Listener {

        void onClearClicked();

        void onHelpClicked();

        void onSourceSelected(IncomeSourceItem source);
    }

    static final int TYPE_SOURCE = 0;
    static final int TYPE_HELP = 1;

    private final IncomeSourceItem[] sources;
    private final Listener listener;
    int selectedPosition = RecyclerView.NO_POSITION;

    public IncomeSourceAdapter(IncomeSourceItem[] sources, Listener listener) {
        this.sources = sources;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return sources.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < sources.length ? TYPE_SOURCE : TYPE_HELP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        if (viewType == TYPE_HELP) {
            return new HelpViewHolder(row);
        }
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(sources[position], position == selectedPosition);
        } else {
            TextView row = (TextView) holder.itemView;
            row.setText(R.string.vip_onboarding_income_source_help_title);
            row.setOnClickListener(v -> listener.onHelpClicked());
        }
    }

    final class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(TextView itemView) {
            super(itemView);
        }

        void bind(final IncomeSourceItem source, boolean selected) {
            TextView row = (TextView) itemView;
            row.setText(source.labelRes);
            row.setSelected(selected);
            row.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == selectedPosition) {
                    selectedPosition = RecyclerView.NO_POSITION;
                    listener.onClearClicked();
                } else {
                    selectedPosition = position;
                    listener.onSourceSelected(source);
                }
            });
        }
    }

    static final class HelpViewHolder extends RecyclerView.ViewHolder {

        HelpViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
