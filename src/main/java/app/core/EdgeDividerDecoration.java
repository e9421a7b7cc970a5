/*
 * Reserves space around RecyclerView items and paints divider gutters, edge strips and overlay
 * lines, driven by bit flags that each item's view holder supplies through EdgeFlagsProvider. A
 * holder that does not implement it gets flags 0 and no decoration. getItemOffsets reserves the
 * gutters. onDraw paints them beneath the item views, and onDrawOver paints the horizontal lines
 * on top of them. All sizes, colors and the drawable are read once from styled attributes in the
 * constructor. The Paint objects and scratchRect are shared and reused on every draw pass.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that reserves and paints edges around items whose view holder
 * supplies edge flags: 1 start, 2 end, 4 top, 8 bottom, 0x10 line over the item top,
 * 0x20 line over the item bottom.
 */
public final class EdgeDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * horizontalPaint colors only the onDrawOver lines; dividerPaint fills every reserved gutter;
     * the two edge paints color the thin strips inside the start and end gutters.
     */
    protected final Paint horizontalPaint;
    protected final Paint dividerPaint;
    protected final Paint startEdgePaint;
    protected final Paint endEdgePaint;
    /**
     * One mutable rectangle is reused for every shape drawn, so no rectangle is allocated per
     * child per frame; each drawing block sets every side it relies on before using it.
     */
    protected final RectF scratchRect = new RectF();

    /**
     * Pixel sizes stay 0 when their attribute is absent; a zero width reserves no space and skips
     * drawing that side.
     */
    protected int startDividerWidth;
    protected int endDividerWidth;
    protected int bottomDividerWidth;
    protected int topDividerWidth;
    protected int horizontalDividerHeight;
    protected int dividerStartInset;
    protected int dividerEndInset;
    /**
     * Width of the strip drawn at the inner side of the start or end gutter, next to the item.
     */
    protected int startEdgeWidth;
    protected int endEdgeWidth;
    /**
     * Optional, so it stays null when the style does not set it, and the bottom gutter is then
     * painted with dividerPaint only.
     */
    protected Drawable bottomDrawable;
    protected final Rect drawableBounds = new Rect();

    public EdgeDividerDecoration(Context context) {
        // Uses the library's default style attribute and no fallback style resource.
        this(context, oneapp.ui.R.attr.edgeDividerDecorationStyle, 0);
    }

    public EdgeDividerDecoration(Context context, int defStyleAttr, int defStyleRes) {
        this.dividerPaint = new Paint();
        this.horizontalPaint = new Paint();
        this.startEdgePaint = new Paint();
        this.endEdgePaint = new Paint();

        this.horizontalPaint.setStyle(Paint.Style.FILL);
        this.dividerPaint.setStyle(Paint.Style.FILL);
        this.startEdgePaint.setStyle(Paint.Style.FILL);
        this.endEdgePaint.setStyle(Paint.Style.FILL);

        // With a null AttributeSet, values come only from the theme style named by defStyleAttr or
        // from defStyleRes.
        TypedArray a = context.obtainStyledAttributes(null, oneapp.ui.R.styleable.EdgeDividerDecoration, defStyleAttr, defStyleRes);
        try {
            // Only indices the style actually sets are visited, so unset fields keep their Java
            // defaults and unset paints keep Paint's default color.
            int count = a.getIndexCount();
            for (int i = 0; i < count; i++) {
                int idx = a.getIndex(i);
                if (idx == oneapp.ui.R.styleable.EdgeDividerDecoration_startDividerWidth) {
                    this.startDividerWidth = a.getDimensionPixelSize(idx, 0);
                } else if (idx == oneapp.ui.R.styleable.EdgeDividerDecoration_endDividerWidth) {
                    this.endDividerWidth = a.getDimensionPixelSize(idx, 0);
                } else if (idx == oneapp.ui.R.styleable.EdgeDividerDecoration_bottomDividerWidth) {
                    this.bottomDividerWidth = a.getDimensionPixelSize(idx, 0);
                } else if (idx == oneapp.ui.R.styleable.EdgeDividerDecoration_topDividerWidth) {
                    this.topDividerWidth = a.getDimensionPixelSize(idx, 0);
                } else if (idx == oneapp.ui.R.styleable.EdgeDividerDecoration_horizontalDividerHeight) {
                    this.horizontalDividerHeight = a.getDimensionPixelSize(idx, 0);
                } else if (idx == oneapp.ui.R.styleable.EdgeDividerDecoration_dividerStartInset) {
                    this.dividerStartInset = a.getDimensionPixelSize(idx, 0);
                } else if (idx == oneapp.ui.R.styleable.EdgeDividerDecoration_dividerEndInset) {
                    this.dividerEndInset = a.getDimensionPixelSize(idx, 0);
                } else if (idx == oneapp.ui.R.styleable.EdgeDividerDecoration_startEdgeWidth) {
                    this.startEdgeWidth = a.getDimensionPixelSize(idx, 0);
                } else if (idx == oneapp.ui.R.styleable.EdgeDividerDecoration_endEdgeWidth) {
                    this.endEdgeWidth = a.getDimensionPixelSize(idx, 0);
                } else if (idx == oneapp.ui.R.styleable.EdgeDividerDecoration_bottomDrawable) {
                    this.bottomDrawable = a.getDrawable(idx);
                } else if (idx == oneapp.ui.R.styleable.EdgeDividerDecoration_horizontalDividerColor) {
                    this.horizontalPaint.setColor(a.getColor(idx, 0));
                } else if (idx == oneapp.ui.R.styleable.EdgeDividerDecoration_dividerColor) {
                    this.dividerPaint.setColor(a.getColor(idx, 0));
                } else if (idx == oneapp.ui.R.styleable.EdgeDividerDecoration_startEdgeColor) {
                    this.startEdgePaint.setColor(a.getColor(idx, 0));
                } else if (idx == oneapp.ui.R.styleable.EdgeDividerDecoration_endEdgeColor) {
                    this.endEdgePaint.setColor(a.getColor(idx, 0));
                }
            }
        } finally {
            // Recycling happens in finally so the TypedArray is released even if a getter throws.
            a.recycle();
        }
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the sides whose flags are set get assigned. For example, flags 5 (1|4) give left =
        // startDividerWidth and top = topDividerWidth. Flags 0x10 and 0x20 reserve no space,
        // because their lines are drawn over the item itself.
        int edgeFlags = parent.getChildViewHolder(view) instanceof EdgeFlagsProvider ? ((EdgeFlagsProvider) parent.getChildViewHolder(view)).getEdgeFlags() : 0;

        if ((edgeFlags & 1) == 1) {
            outRect.left = startDividerWidth;
        }
        if ((edgeFlags & 2) == 2) {
            outRect.right = endDividerWidth;
        }
        if ((edgeFlags & 4) == 4) {
            outRect.top = topDividerWidth;
        }
        if ((edgeFlags & 8) == 8) {
            outRect.bottom = bottomDividerWidth;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only currently attached children are visited, so recycled or off-screen items cost
        // nothing.
        int childCount = ((ViewGroup) parent).getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = ((ViewGroup) parent).getChildAt(i);
            int edgeFlags = parent.getChildViewHolder(view) instanceof EdgeFlagsProvider ? ((EdgeFlagsProvider) parent.getChildViewHolder(view)).getEdgeFlags() : 0;
            if (edgeFlags == 0) {
                continue;
            }

            // The bounds include the decoration space the layout manager recorded plus the view's
            // translation, so the gutters move with animated items. For example, a view left of 40
            // with a 16 left decoration and no translation gives left 24.
            float left = view.getLeft() - parent.getLayoutManager().getLeftDecorationWidth(view) + view.getTranslationX();
            float right = view.getRight() + parent.getLayoutManager().getRightDecorationWidth(view) + view.getTranslationX();
            float top = view.getTop() - parent.getLayoutManager().getTopDecorationHeight(view) + view.getTranslationY();
            float bottom = view.getBottom() + parent.getLayoutManager().getBottomDecorationHeight(view) + view.getTranslationY();

            // The start gutter runs from the decorated left edge across startDividerWidth at full
            // decorated height. The strip then takes its inner end: with left 24, width 16 and
            // edge 2, the gutter covers 24..40 and the strip covers 38..40.
            if (startDividerWidth > 0 && (edgeFlags & 1) == 1) {
                scratchRect.left = left;
                scratchRect.right = left + startDividerWidth;
                scratchRect.top = top;
                scratchRect.bottom = bottom;

                // The strip lies inside the gutter, so one quickReject test covers both draws.
                if (!canvas.quickReject(scratchRect, Canvas.EdgeType.BW)) {
                    canvas.drawRect(scratchRect, dividerPaint);
                    scratchRect.left = scratchRect.right - startEdgeWidth;
                    canvas.drawRect(scratchRect, startEdgePaint);
                }
            }
            if (endDividerWidth > 0 && (edgeFlags & 2) == 2) {
                // The end gutter mirrors the start one. Its strip sits at the gutter's left end,
                // the side facing the item.
                scratchRect.left = right - endDividerWidth;
                scratchRect.right = right;
                scratchRect.top = top;
                scratchRect.bottom = bottom;

                if (!canvas.quickReject(scratchRect, Canvas.EdgeType.BW)) {
                    canvas.drawRect(scratchRect, dividerPaint);
                    scratchRect.right = scratchRect.left + endEdgeWidth;

                    canvas.drawRect(scratchRect, endEdgePaint);
                }
            }
            // The top and bottom gutters span the full decorated width, so they overlap the
            // corners already painted by the side gutters.
            if (topDividerWidth > 0 && (edgeFlags & 4) == 4) {
                scratchRect.left = left;
                scratchRect.right = right;
                scratchRect.top = top;
                scratchRect.bottom = top + topDividerWidth;

                if (!canvas.quickReject(scratchRect, Canvas.EdgeType.BW)) {
                    canvas.drawRect(scratchRect, dividerPaint);
                }
            }
            if (bottomDividerWidth > 0 && (edgeFlags & 8) == 8) {
                scratchRect.left = left;
                scratchRect.right = right;
                scratchRect.top = bottom - bottomDividerWidth;
                scratchRect.bottom = bottom;

                if (!canvas.quickReject(scratchRect, Canvas.EdgeType.BW)) {
                    canvas.drawRect(scratchRect, dividerPaint);

                    // The drawable keeps the bottom gutter's vertical extent but is narrowed to
                    // the view's own left and right edges. roundOut then converts the float
                    // rectangle to integer bounds without shrinking it.
                    if (bottomDrawable != null) {
                        scratchRect.left = view.getLeft() + view.getTranslationX();
                        scratchRect.right = view.getRight() + view.getTranslationX();
                        scratchRect.roundOut(drawableBounds);
                        bottomDrawable.setBounds(drawableBounds);

                        bottomDrawable.draw(canvas);
                    }
                }
            }
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // onDrawOver runs after the children draw, so these lines appear on top of item content.
        int childCount = ((ViewGroup) parent).getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = ((ViewGroup) parent).getChildAt(i);
            int edgeFlags = parent.getChildViewHolder(view) instanceof EdgeFlagsProvider ? ((EdgeFlagsProvider) parent.getChildViewHolder(view)).getEdgeFlags() : 0;

            // The line lies inside the view's own top edge, not in decoration space, and is inset
            // from its sides. For example, a view spanning 0..400 with insets 16 and 0 gives a
            // line from 16 to 400.
            if (horizontalDividerHeight > 0 && (edgeFlags & 0x10) == 16) {
                float containerLeft = view.getTranslationX() + view.getLeft();
                float containerRight = view.getTranslationX() + view.getRight();
                float top = view.getTranslationY() + view.getTop();

                scratchRect.left = containerLeft + dividerStartInset;
                scratchRect.right = containerRight - dividerEndInset;
                scratchRect.top = top;
                scratchRect.bottom = top + horizontalDividerHeight;

                if (!canvas.quickReject(scratchRect, Canvas.EdgeType.BW)) {
                    canvas.drawRect(scratchRect, horizontalPaint);
                }
            }
            // The bottom line is the mirror case, ending exactly at the view's translated bottom
            // edge.
            if (horizontalDividerHeight > 0 && (edgeFlags & 0x20) == 32) {
                float containerLeft = view.getTranslationX() + view.getLeft();
                float containerRight = view.getTranslationX() + view.getRight();
                float bottom = view.getTranslationY() + view.getBottom();

                scratchRect.left = containerLeft + dividerStartInset;
                scratchRect.right = containerRight - dividerEndInset;
                scratchRect.bottom = bottom;
                scratchRect.top = bottom - horizontalDividerHeight;

                if (!canvas.quickReject(scratchRect, Canvas.EdgeType.BW)) {
                    canvas.drawRect(scratchRect, horizontalPaint);
                }
            }
        }
    }
}
