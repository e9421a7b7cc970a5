/*
 * Draws a divider drawable under each RecyclerView child except the last, inset 64dp from the
 * left. Each line follows its child's vertical translation, so it moves with animated items. The
 * drawable is looked up again on every onDraw pass, and the canvas is saved once before the loop
 * and restored once after it.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import oneapp.cardmanagement.R;

public final class HorizontalLineItemDecoration extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // A missing drawable is not tolerated: the null branch at the end of the method throws
        // IllegalArgumentException.
        Drawable drawable = ContextCompat.getDrawable(((View) recyclerView).getContext(), R.drawable.horizontal_line_divider);
        if (drawable != null) {
            canvas.save();
            int childCount = ((ViewGroup) recyclerView).getChildCount();
            // Stopping at childCount - 1 leaves the last child without a line, and with zero or
            // one child nothing is drawn.
            for (int i = 0; i < childCount - 1; i++) {
                View childAt = ((ViewGroup) recyclerView).getChildAt(i);
                Rect rect = new Rect();
                recyclerView.getDecoratedBoundsWithMargins(childAt, rect);
                int bottom = rect.bottom;
                Intrinsics.checkNotNullExpressionValue(childAt, "child");
                float translationY = childAt.getTranslationY();
                if (Float.isNaN(translationY)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                // The line's bottom is the decorated bottom plus the rounded translation. For
                // example, a bottom of 200 and a translationY of -10.4 give 190.
                int round = bottom + Math.round(translationY);
                int intrinsicHeight = drawable.getIntrinsicHeight();
                int width = ((View) recyclerView).getWidth();
                int left = 0;
                // With clipToPadding on, drawing is clipped to the padded area and the line spans
                // from the left padding to the width minus the right padding. Otherwise it spans
                // from 0 to the full width.
                if (((ViewGroup) recyclerView).getClipToPadding()) {
                    int paddingLeft = ((View) recyclerView).getPaddingLeft();
                    width = ((View) recyclerView).getWidth() - ((View) recyclerView).getPaddingRight();
                    canvas.clipRect(paddingLeft, ((View) recyclerView).getPaddingTop(), width, ((View) recyclerView).getHeight() - ((View) recyclerView).getPaddingBottom());
                    left = paddingLeft;
                }
                Resources system = Resources.getSystem();
                Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
                // The line starts 64dp in from the left edge.
                float inset = 64.0f * system.getDisplayMetrics().density;
                // The line occupies its intrinsic height, ending at the computed bottom. At
                // density 2 the inset is 128px.
                drawable.setBounds(((int) inset) + left, round - intrinsicHeight, width, round);
                drawable.draw(canvas);
            }
            // The single restore matches the single save and undoes every clip rectangle applied
            // inside the loop.
            canvas.restore();
            return;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
