package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the orders list (OrderViewBindings.setItems hands it the items of a loaded OrdersListState):
 * an Order is shown as an orders__list_group_item_view row, whose binding (OrdersHeaderBindingImpl) shows the order
 * given as its "orderDetails" variable; any other item (a group heading) as an orders__list_item_view card, given as its
 * "item" variable.
 */
public final class OrdersListAdapter extends RecyclerView.Adapter<OrdersListAdapter.ItemViewHolder> {
    private static final int TYPE_ORDER = 0;
    private static final int TYPE_GROUP = 1;

    private final List<Object> items = new ArrayList<>();

    public final void submitItems(List<?> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof Order ? TYPE_ORDER : TYPE_GROUP;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_ORDER ? oneapp.orders.R.LayoutRes.m : oneapp.orders.R.LayoutRes.n;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
        View view = binding != null ? binding.getRoot() : inflater.inflate(layout, parent, false);
        return new ItemViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder.binding != null) {
            holder.binding.setVariable(item instanceof Order ? BR.orderDetails : BR.item, item);
            holder.binding.executePendingBindings();
        }
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ItemViewHolder(View view, ViewDataBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
