package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Adapter of the product-shop list (ProductListFragment): one row per category (ProductShopListItem,
 * bound through BindableAdapter by ProgressListBinding). A category row shows its name as header
 * (R.id.categoryHeader, which CategoryItemDecorator looks for) and, while expanded, its groups and
 * products. It reports to the listener: a category being expanded, a product or group being selected,
 * a product row being shown, and list scrolling (at the end or not).
 */
public final class ProductShopAdapter extends RecyclerView.Adapter<ProductShopAdapter.CategoryViewHolder>
        implements BindableAdapter<List<ProductShopListItem>> {
    private final ProductShopAdapterListener listener;
    private final ImageLoader imageLoader;
    private final List<ProductShopListItem> items = new ArrayList<>();
    private final Set<String> expandedCategories = new HashSet<>();

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy != 0) {
                listener.onProductShopListScroll(!recyclerView.canScrollVertically(1));
            }
        }
    };

    public ProductShopAdapter(ProductShopAdapterListener listener, ImageLoader imageLoader) {
        this.listener = listener;
        this.imageLoader = imageLoader;
    }

    @Override
    public void bindItems(List<ProductShopListItem> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
            for (ProductShopListItem item : newItems) {
                if (item.preExpandedWithRegularAccessibility) {
                    expandedCategories.add(item.category.id);
                }
            }
        }
        notifyDataSetChanged();
        // Range observers (CategoryItemDecorator) take the last row's position from this call.
        notifyItemRangeChanged(0, items.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(oneapp.productshop.R.layout.productshop__list_category_item, parent, false);
        TextView header = new TextView(parent.getContext());
        header.setId(oneapp.productshop.R.id.categoryHeader);
        row.addView(header);
        LinearLayout products = new LinearLayout(parent.getContext());
        products.setOrientation(LinearLayout.VERTICAL);
        row.addView(products);
        return new CategoryViewHolder(row, header, products);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        final ProductShopListItem item = items.get(position);
        final CategoryProductShop category = item.category;
        final boolean expanded = expandedCategories.contains(category.id);
        holder.header.setText(category.name);
        holder.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int current = holder.getAdapterPosition();
                if (expandedCategories.remove(category.id)) {
                    notifyItemChanged(current);
                    return;
                }
                expandedCategories.add(category.id);
                listener.onCategoryExpanded(category.name);
                notifyItemChanged(current);
            }
        });
        holder.products.removeAllViews();
        holder.products.setVisibility(expanded ? View.VISIBLE : View.GONE);
        if (!expanded) {
            return;
        }
        for (Object entry : (List<?>) category.groupsAndProducts.getValue()) {
            if (!(entry instanceof ProductShopItem)) {
                continue;
            }
            final ProductShopItem shopItem = (ProductShopItem) entry;
            TextView row = new TextView(holder.products.getContext());
            if (shopItem instanceof ProductItem) {
                ProductItem product = (ProductItem) shopItem;
                row.setText(product.subtitle != null ? product.title + "\n" + product.subtitle : product.title);
                listener.onProductShown(product);
            } else if (shopItem instanceof GroupItem) {
                GroupItem group = (GroupItem) shopItem;
                row.setText(group.subtitle != null ? group.title + "\n" + group.subtitle : group.title);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onProductSelected(shopItem);
                }
            });
            holder.products.addView(row);
        }
    }

    static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        final TextView header;
        final LinearLayout products;

        CategoryViewHolder(View itemView, TextView header, LinearLayout products) {
            super(itemView);
            this.header = header;
            this.products = products;
        }
    }
}
