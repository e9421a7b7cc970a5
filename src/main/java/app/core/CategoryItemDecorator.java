package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import oneapp.productshop.R;

/**
 * Applies margins to category item views; the last category item also gets a bottom margin.
 */
@Metadata(d1 = {"\u0000@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\t\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0000\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0003\u001a\u00020\u0002¢\u0006\u0004\b\"\u0010\u0006J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002¢\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\n\u001a\u00020\t2\u0006\u0010\b\u001a\u00020\u0007H\u0002¢\u0006\u0004\b\n\u0010\u000bJ\u0017\u0010\f\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0007H\u0002¢\u0006\u0004\b\f\u0010\rJ?\u0010\u0013\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u00072\b\b\u0002\u0010\u000f\u001a\u00020\u000e2\b\b\u0002\u0010\u0010\u001a\u00020\u000e2\b\b\u0002\u0010\u0011\u001a\u00020\u000e2\b\b\u0002\u0010\u0012\u001a\u00020\u000eH\u0002¢\u0006\u0004\b\u0013\u0010\u0014J\u0015\u0010\u0016\u001a\u00020\u00042\u0006\u0010\u0015\u001a\u00020\u000e¢\u0006\u0004\b\u0016\u0010\u0017J/\u0010\u001e\u001a\u00020\u00042\u0006\u0010\u0019\u001a\u00020\u00182\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\u001b\u001a\u00020\u001a2\u0006\u0010\u001d\u001a\u00020\u001cH\u0016¢\u0006\u0004\b\u001e\u0010\u001fR\u0016\u0010 \u001a\u00020\u000e8\u0002@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\b \u0010!¨\u0006#"}, d2 = {"Loneapp/productshop/internal/feature/list/adapter/category/CategoryItemDecorator;", "Landroidx/recyclerview/widget/RecyclerView$ItemDecoration;", "Loneapp/productshop/internal/feature/list/adapter/ProductShopAdapter;", "productShopAdapter", "", "observeDataChanges", "(Loneapp/productshop/internal/feature/list/adapter/ProductShopAdapter;)V", "Landroid/view/View;", "view", "", "isCategoryItemView", "(Landroid/view/View;)Z", "applyLastCategoryMargins", "(Landroid/view/View;)V", "", "top", "bottom", "left", "right", "applyCategoryMargins", "(Landroid/view/View;IIII)V", "lastCategoryPosition", "setLastCategoryPosition", "(I)V", "Landroid/graphics/Rect;", "outRect", "Landroidx/recyclerview/widget/RecyclerView;", "parent", "Landroidx/recyclerview/widget/RecyclerView$State;", "state", "getItemOffsets", "(Landroid/graphics/Rect;Landroid/view/View;Landroidx/recyclerview/widget/RecyclerView;Landroidx/recyclerview/widget/RecyclerView$State;)V", "lastCategoryItemPosition", "I", "<init>", "oneapp.productshop.productshop"}, k = 1, mv = {1, 4, 0})
public final class CategoryItemDecorator extends RecyclerView.ItemDecoration {
    int lastCategoryItemPosition;

    public CategoryItemDecorator(@NonNull final ProductShopAdapter productShopAdapter) {
        super();
        Intrinsics.checkParameterIsNotNull(productShopAdapter, "productShopAdapter");
        observeDataChanges(productShopAdapter);
    }

    private final void observeDataChanges(@NonNull final ProductShopAdapter productShopAdapter) {
        final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(final int positionStart, final int itemCount, final Object payload) {
                setLastCategoryPosition(productShopAdapter.getItemCount() - 1);
                super.onItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeChanged(final int positionStart, final int itemCount) {
                setLastCategoryPosition(productShopAdapter.getItemCount() - 1);
                super.onItemRangeChanged(positionStart, itemCount);
            }
        };
        productShopAdapter.registerAdapterDataObserver(adapterDataObserver);
    }

    private final void setLastCategoryPosition(final int lastCategoryPosition) {
        lastCategoryItemPosition = lastCategoryPosition;
    }

    private final boolean isCategoryItemView(@NonNull final View view) {
        final View value = view.findViewById(R.id.categoryHeader);
        return value != null;
    }

    private final void applyLastCategoryMargins(@NonNull final View view) {
        applyCategoryMargins(view, 0, view.getResources().getDimensionPixelSize(R.dimen.categoryTopMargin), 0, 0, 26);
    }

    /**
     * Margins whose bit is set in defaultsMask (2 top, 4 bottom, 8 left, 16 right) are replaced by
     * their defaults: the category dimensions for top, left and right, 0 for bottom.
     */
    private static void applyCategoryMargins(View view, int top, int bottom, int left, int right, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            top = view.getResources().getDimensionPixelSize(R.dimen.categoryTopMargin);
        }

        if ((defaultsMask & 4) != 0) {
            bottom = 0;
        }

        if ((defaultsMask & 8) != 0) {
            left = view.getResources().getDimensionPixelSize(R.dimen.categorySideMargin);
        }

        if ((defaultsMask & 16) != 0) {
            right = view.getResources().getDimensionPixelSize(R.dimen.categorySideMargin);
        }

        applyCategoryMargins(view, top, bottom, left, right);
    }

    private static void applyCategoryMargins(@NonNull final View view, final int top, final int bottom, final int left, final int right) {
        ViewGroup.MarginLayoutParams localLayoutParams;
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            localLayoutParams = (RecyclerView.LayoutParams) layoutParams;
        } else {
            localLayoutParams = null;
        }
        if (localLayoutParams != null) {
            localLayoutParams.topMargin = top;
        }
        if (localLayoutParams != null) {
            localLayoutParams.bottomMargin = bottom;
        }
        if (localLayoutParams != null) {
            localLayoutParams.leftMargin = left;
        }
        if (localLayoutParams != null) {
            localLayoutParams.rightMargin = right;
        }
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        if (isCategoryItemView(view)) {
            if (parent.getChildAdapterPosition(view) == lastCategoryItemPosition) {
                applyLastCategoryMargins(view);
            } else {
                applyCategoryMargins(view, 0, 0, 0, 0, 30);
            }
        }
    }
}
