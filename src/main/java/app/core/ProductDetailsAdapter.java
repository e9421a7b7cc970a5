package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * The sections of the product details screen. Each section item kind has its layout
 * (oneapp.productshop DataBinderMapperImpl names their bindings); rows get the item as
 * {@code item}/{@code listItem}, the screen state as {@code product} and the presenter as
 * {@code presenter}. The details binding sets {@link #items} and calls
 * {@code updateHelper.notifyChanged()}.
 */
public final class ProductDetailsAdapter extends RecyclerView.Adapter<ProductDetailsAdapter.BindingHolder> {
    public List<? extends ProductDetailsSectionItem> items = Collections.emptyList();
    public final UpdateHelper updateHelper = new UpdateHelper();
    private final ProductDetailsPresenter presenter;
    private final ProductDetailsViewState viewState;

    public ProductDetailsAdapter(ProductDetailsPresenter presenter, ImageLoader imageLoader,
            ProductDetailsViewState viewState) {
        this.presenter = presenter;
        this.viewState = viewState;
    }

    /** Tells the adapter that {@link #items} was replaced. */
    public final class UpdateHelper {
        public void notifyChanged() {
            notifyDataSetChanged();
        }
    }

    static final class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ProductDetailsSectionItem item = items.get(position);
        if (item instanceof ProductDetailsSectionItem.ListItem) {
            return oneapp.productshop.R.layout.productshop__product_details_details_card;
        } else if (item instanceof ProductDetailsSectionItem.TextItem) {
            return oneapp.productshop.R.layout.productshop__product_details_section_description;
        } else if (item instanceof ProductDetailsSectionItem.InfoItem) {
            return oneapp.productshop.R.layout.productshop__product_details_extended_info_section;
        } else if (item instanceof ProductDetailsSectionItem.ImageSectionItem) {
            return oneapp.productshop.R.layout.productshop__product_details_terms_conditions_section;
        } else if (item instanceof ProductDetailsSectionItem.ProductInterestSection) {
            return oneapp.productshop.R.layout.productshop__product_details_conditions_and_interest;
        }
        return oneapp.productshop.R.layout.productshop__product_details_generic_section;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        ProductDetailsSectionItem item = items.get(position);
        ViewDataBinding binding = holder.binding;
        binding.setVariable(BindingIds4.item, item);
        binding.setVariable(BindingIds4.listItem, item);
        binding.setVariable(BindingIds4.product, viewState);
        binding.setVariable(BindingIds4.presenter, presenter);
        binding.executePendingBindings();
    }
}
