package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The entries of a product details card (ProductDetailsSectionItem.ListItem.items, laid out in a grid on
 * tablets by ProductshopProductDetailsCardBinding): one text row per entry - a text as it is, a section item
 * by its title.
 */
public final class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.EntryViewHolder> {
    private final List<?> items;

    public ProductListAdapter(List<?> items) {
        this.items = items;
    }

    @Override
    public EntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(oneapp.productshop.R.layout.productshop__conditions_usp_item, parent, false);
        return new EntryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EntryViewHolder holder, int position) {
        Object item = items.get(position);
        CharSequence text;
        if (item instanceof CharSequence) {
            text = (CharSequence) item;
        } else if (item instanceof ProductDetailsSectionItem) {
            text = ((ProductDetailsSectionItem) item).getTitle();
        } else {
            text = item != null ? item.toString() : null;
        }
        holder.text.setText(text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class EntryViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        EntryViewHolder(View itemView) {
            super(itemView);
            this.text = (TextView) itemView;
        }
    }
}
