package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The product's conditions (unique selling points) in the conditions-and-interest section: one
 * text row per condition (ProductShopBindingsKt.setConditionsAndInterests).
 */
public final class ConditionsUspAdapter extends RecyclerView.Adapter<ConditionsUspAdapter.ConditionViewHolder> {
    private final List<String> conditions;

    public ConditionsUspAdapter(List<String> conditions) {
        this.conditions = conditions;
    }

    @Override
    public ConditionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(oneapp.productshop.R.layout.productshop__conditions_usp_item, parent, false);
        return new ConditionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ConditionViewHolder holder, int position) {
        holder.text.setText(conditions.get(position));
    }

    @Override
    public int getItemCount() {
        return conditions.size();
    }

    static final class ConditionViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ConditionViewHolder(View itemView) {
            super(itemView);
            this.text = (TextView) itemView;
        }
    }
}
