package app.core;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the transactions search's type sheet: one per FilterTransactionType (icon and label); the type
 * applied now is shown in bold. A tap hands the row's position to onSelected.
 */
public final class TransactionTypeAdapter extends RecyclerView.Adapter<TransactionTypeAdapter.TypeViewHolder> {
    private final List<FilterTransactionType> types;
    private final FilterOptions currentOptions;
    private final Function1<Object, ?> onSelected;

    @SuppressWarnings("unchecked")
    public TransactionTypeAdapter(List types, FilterOptions currentOptions, Function1 onSelected) {
        Intrinsics.checkNotNullParameter(types, "types");
        Intrinsics.checkNotNullParameter(currentOptions, "currentOptions");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        this.types = (List<FilterTransactionType>) types;
        this.currentOptions = currentOptions;
        this.onSelected = onSelected;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setCompoundDrawablePadding(padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TypeViewHolder(row);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        FilterTransactionType type = types.get(position);
        TextView row = holder.label;
        row.setText(type.labelRes);
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(type.iconRes, 0, 0, 0);
        boolean selected = type.equals(currentOptions.transactionType);
        row.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        row.setSelected(selected);
        row.setOnClickListener(view -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onSelected.invoke(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    static final class TypeViewHolder extends RecyclerView.ViewHolder {
        final TextView label;

        TypeViewHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
