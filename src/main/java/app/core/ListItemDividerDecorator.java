package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import oneapp.transactions.R;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/categorization/decorators/ListItemDividerDecorator;", "Landroidx/recyclerview/widget/RecyclerView$ItemDecoration;", "", "dp", "convertDpToPx", "(I)I", "itemViewType", "nextItemViewType", "", "shouldDrawInsetDivider", "(Ljava/lang/Integer;Ljava/lang/Integer;)Z", "shouldDrawFullWidthDivider", "shouldSkipDivider", "getChildOffset", "(Ljava/lang/Integer;)I", "Landroid/graphics/Canvas;", "canvas", "Landroidx/recyclerview/widget/RecyclerView;", "parent", "Landroidx/recyclerview/widget/RecyclerView$State;", "state", "", "onDrawOver", "(Landroid/graphics/Canvas;Landroidx/recyclerview/widget/RecyclerView;Landroidx/recyclerview/widget/RecyclerView$State;)V", "Landroid/graphics/drawable/Drawable;", "divider", "Landroid/graphics/drawable/Drawable;", "Landroid/content/Context;", "context", "Landroid/content/Context;", "<init>", "(Landroid/content/Context;)V", "transactions_release"}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u001c\u001a\u00020\u001b\u00a2\u0006\u0004\b\u001e\u0010\u001fJ\u0017\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J#\u0010\t\u001a\u00020\b2\b\u0010\u0006\u001a\u0004\u0018\u00010\u00022\b\u0010\u0007\u001a\u0004\u0018\u00010\u0002H\u0002\u00a2\u0006\u0004\b\t\u0010\nJ#\u0010\u000b\u001a\u00020\b2\b\u0010\u0006\u001a\u0004\u0018\u00010\u00022\b\u0010\u0007\u001a\u0004\u0018\u00010\u0002H\u0002\u00a2\u0006\u0004\b\u000b\u0010\nJ#\u0010\f\u001a\u00020\b2\b\u0010\u0006\u001a\u0004\u0018\u00010\u00022\b\u0010\u0007\u001a\u0004\u0018\u00010\u0002H\u0002\u00a2\u0006\u0004\b\f\u0010\nJ\u0019\u0010\r\u001a\u00020\u00022\b\u0010\u0006\u001a\u0004\u0018\u00010\u0002H\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ'\u0010\u0016\u001a\u00020\u00152\u0006\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0014\u001a\u00020\u0013H\u0016\u00a2\u0006\u0004\b\u0016\u0010\u0017R\u0018\u0010\u0019\u001a\u0004\u0018\u00010\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001aR\u0016\u0010\u001c\u001a\u00020\u001b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001c\u0010\u001d\u00a8\u0006 ")
public final class ListItemDividerDecorator extends RecyclerView.ItemDecoration {
    private final Context context;
    private final Drawable divider;

    public ListItemDividerDecorator(Context context2) {
        this.context = context2;
        this.divider = ViewUtilsKt.getDrawableByAttribute(context2, R.attr.listItemDivider);
    }

    private final int convertDpToPx(int dp) {
        Resources resources = this.context.getResources();
        float f = ((float) dp) * resources.getDisplayMetrics().density;
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(f);
    }

    private final boolean shouldDrawFullWidthDivider(Integer num, Integer num2) {
        return !Intrinsics.areEqual(num, num2)
                && (num == null || num.intValue() != R.layout.item_grouped)
                && (num2 == null || num2.intValue() != R.layout.item_grouped);
    }

    private final boolean shouldSkipDivider(Integer num, Integer num2) {
        return (num != null && num.intValue() == R.layout.item_header)
                || (num != null && num.intValue() == R.layout.item_section_break)
                || (num2 != null && num2.intValue() == R.layout.item_section_break)
                || (num != null && num.intValue() == R.layout.item_footer);
    }

    private final boolean shouldDrawInsetDivider(Integer num, Integer num2) {
        return Intrinsics.areEqual(num, num2);
    }

    private final int getChildOffset(Integer num) {
        if (num == null || num.intValue() != R.layout.item_indented) {
            return 0;
        }
        return convertDpToPx(48);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int i;
        if (recyclerView.getLayoutManager() != null && this.divider != null) {
            canvas.save();
            int paddingLeft = recyclerView.getPaddingLeft();
            int right = recyclerView.getWidth() - recyclerView.getPaddingRight();
            canvas.clipRect(paddingLeft, recyclerView.getPaddingTop(), right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
            int childCount = recyclerView.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                View childAt = recyclerView.getChildAt(i2);
                int childPosition = recyclerView.getChildAdapterPosition(childAt);
                if (childPosition != -1) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    Integer valueOf = adapter != null ? Integer.valueOf(adapter.getItemViewType(childPosition)) : null;
                    View nextChild = recyclerView.getChildAt(i2 + 1);
                    int childPosition2 = nextChild != null ? recyclerView.getChildAdapterPosition(nextChild) : -1;
                    Integer valueOf2 = Integer.valueOf(R.layout.item_end);
                    if (childPosition2 != -1) {
                        RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                        valueOf2 = adapter2 != null ? Integer.valueOf(adapter2.getItemViewType(childPosition2)) : null;
                    }
                    if (!shouldSkipDivider(valueOf, valueOf2)) {
                        ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                        if (!(layoutParams instanceof RecyclerView.LayoutParams)) {
                            layoutParams = null;
                        }
                        RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) layoutParams;
                        int bottom = childAt.getBottom();
                        if (layoutParams2 != null) {
                            i = layoutParams2.bottomMargin;
                        } else {
                            i = 0;
                        }
                        int i3 = bottom + i;
                        int intrinsicHeight = this.divider.getIntrinsicHeight() + i3;
                        int childOffset = getChildOffset(valueOf);
                        if (nextChild != null && shouldDrawInsetDivider(valueOf, valueOf2)) {
                            this.divider.setBounds(childOffset + convertDpToPx(16), i3, right, intrinsicHeight);
                            this.divider.draw(canvas);
                        } else if (nextChild != null && shouldDrawFullWidthDivider(valueOf, valueOf2)) {
                            this.divider.setBounds(paddingLeft, i3, right, intrinsicHeight);
                            this.divider.draw(canvas);
                        }
                    }
                }
            }
            canvas.restore();
        }
    }
}
