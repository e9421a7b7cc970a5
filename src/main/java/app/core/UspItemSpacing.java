package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a product-shop grid list (the conditions/USP grid on tablets,
 * ProductShopBindingsKt, and the product-details card list): every column gets the same share of the
 * gaps, and every row but the first a top gap.
 */
public final class UspItemSpacing extends RecyclerView.ItemDecoration {
    private final int spanCount;

    public UspItemSpacing(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spacing = view.getResources().getDimensionPixelSize(oneapp.productshop.R.dimen.productshop__usp_item_spacing);
        int column = position % spanCount;
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        outRect.top = position >= spanCount ? spacing : 0;
    }
}
