/*
 * Draws a divider after each row held by an IncomeSourceAdapter.ViewHolder and reserves space for
 * it, leaving other rows as they are. getItemOffsets adds the divider's height below a row when
 * vertical, or its width to its right when horizontal. onDraw then paints the divider into that
 * space. The divider starts as the theme's listDivider, and the field is package-visible so a
 * caller can replace it.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class ProfileDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Theme attribute whose drawable becomes the default divider.
     */
    private static final int[] DIVIDER_ATTRS = {android.R.attr.listDivider};
    Drawable divider;
    /**
     * 1 means vertical and 0 horizontal, matching the RecyclerView orientation constants.
     */
    private int orientation;

    ProfileDividerDecoration(Context context, int orientation) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(DIVIDER_ATTRS);
        // The TypedArray is recycled as soon as the drawable is read, before the orientation is
        // checked.
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        // Only 0 or 1 is accepted; any other value throws before the field is set.
        if (orientation != 1 && orientation != 0) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Other view holders fall through to the default offsets, so only income source rows get
        // the extra space.
        if (parent.getChildViewHolder(view) instanceof IncomeSourceAdapter.ViewHolder) {
            if (orientation == 1) {
                // Vertical case: for example, a divider 2 px high gives each row a 2 px bottom
                // offset.
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
                return;
            }
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager, nothing is drawn.
        if (parent.getLayoutManager() == null) {
            return;
        }
        int left;
        int top;
        int right;
        int bottom;
        int y;
        int childCount;
        int i;
        View child;
        if (orientation == 1) {
            // Dividers span the parent's width minus its horizontal padding. Each starts at the
            // child's bottom plus its bottom margin and is as tall as the divider's intrinsic
            // height; a child ending at 100 with margin 8 and a 2 px divider draws from 108 to
            // 110.
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            childCount = parent.getChildCount();
            y = 0;
            while (y < childCount) {
                child = parent.getChildAt(y);
                if (!(parent.getChildViewHolder(child) instanceof IncomeSourceAdapter.ViewHolder)) {
                    y++;
                } else {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    top = child.getBottom() + params.bottomMargin;
                    bottom = divider.getIntrinsicHeight() + top;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(canvas);
                    y++;
                }
            }
        } else {
            // Horizontal case: dividers span the parent's height minus its vertical padding. Each
            // starts at the child's right edge plus its right margin; a right edge of 50, margin 4
            // and width 2 draws from 54 to 56.
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            childCount = parent.getChildCount();
            for (i = 0; i < childCount; i++) {
                child = parent.getChildAt(i);
                if (!(parent.getChildViewHolder(child) instanceof IncomeSourceAdapter.ViewHolder)) {
                    continue;
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                left = child.getRight();
                int right2 = bottom;
                right = params.rightMargin + left;
                y = divider.getIntrinsicWidth() + right;
                divider.setBounds(right, top, y, right2);
                divider.draw(canvas);
            }
        }
    }
}
