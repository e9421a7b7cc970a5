package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel line under every card of a card list except the last (MobileCardSelector's list of
 * cards, the digitizable products list). Its callers pass one resource: a colour resource gives the
 * line's colour (MobileCardSelector passes mp__card_divider), a dimension resource the line's start
 * inset (ListDigitizableProductsFragment passes mp__card_divider_inset); the other keeps its default
 * (light grey, no inset).
 */
public final class CardDividerDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_COLOR = Color.rgb(0xDD, 0xDD, 0xDD);

    private final Paint paint = new Paint();
    private final int startInset;
    private final int height = 1;

    public CardDividerDecoration(Context context, int resourceId) {
        String type = context.getResources().getResourceTypeName(resourceId);
        int color = DEFAULT_COLOR;
        int inset = 0;
        if ("color".equals(type)) {
            color = ContextCompat.getColor(context, resourceId);
        } else if ("dimen".equals(type)) {
            inset = context.getResources().getDimensionPixelSize(resourceId);
        }
        this.startInset = inset;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!isLast(view, parent)) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        boolean rtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int left = parent.getPaddingLeft() + (rtl ? 0 : startInset);
        int right = parent.getWidth() - parent.getPaddingRight() - (rtl ? startInset : 0);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            int top = child.getBottom() + Math.round(child.getTranslationY());
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }

    private static boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        return adapter == null || position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1;
    }
}
