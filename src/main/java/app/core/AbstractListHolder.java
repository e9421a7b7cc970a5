package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable list base: each row is a summary view (getItemView) over a detail view
 * (getDetailView) that shows only while the row is selected. Tapping a summary toggles its row;
 * at most one row is selected at a time. Selection follows the item, not the position.
 */
public abstract class AbstractListHolder<T> extends ItemListAdapter<T> {
    private final Context context;
    private final List<T> selectedItems = new ArrayList<>();
    private SelectionListener selectionListener;
    private ListViewAccessor scroller;

    public AbstractListHolder(Context context, List<T> list) {
        super(list);
        this.context = context;
    }

    public abstract View getItemView(int i, View view);

    public abstract View getDetailView(int i, View view);

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /** The list the rows live in; used to scroll an opened detail view into sight. */
    public void setScroller(ListViewAccessor accessor) {
        this.scroller = accessor;
    }

    public void clearSelection() {
        this.selectedItems.clear();
        notifyDataSetChanged();
    }

    public boolean isItemSelected(int i) {
        return i >= 0 && i < getCount() && this.selectedItems.contains(getItem(i));
    }

    public void selectItem(int i) {
        if (isItemSelected(i) || i < 0 || i >= getCount()) {
            return;
        }
        for (int j = 0; j < getCount(); j++) {
            if (j != i && isItemSelected(j)) {
                deselectItem(j);
            }
        }
        this.selectedItems.add(getItem(i));
        notifyDataSetChanged();
        if (this.selectionListener != null) {
            this.selectionListener.onItemSelected(i);
        }
        scrollIntoView(i);
    }

    public void deselectItem(int i) {
        if (!isItemSelected(i)) {
            return;
        }
        this.selectedItems.remove(getItem(i));
        notifyDataSetChanged();
        if (this.selectionListener != null) {
            this.selectionListener.onItemDeselected(i);
        }
    }

    public void toggleItem(int i) {
        if (isItemSelected(i)) {
            deselectItem(i);
        } else {
            selectItem(i);
        }
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        LinearLayout row;
        FrameLayout itemFrame;
        FrameLayout detailFrame;
        if (view instanceof LinearLayout && ((LinearLayout) view).getChildCount() == 2) {
            row = (LinearLayout) view;
            itemFrame = (FrameLayout) row.getChildAt(0);
            detailFrame = (FrameLayout) row.getChildAt(1);
        } else {
            row = new LinearLayout(this.context);
            row.setOrientation(LinearLayout.VERTICAL);
            itemFrame = new FrameLayout(this.context);
            detailFrame = new FrameLayout(this.context);
            row.addView(itemFrame, new LinearLayout.LayoutParams(-1, -2));
            row.addView(detailFrame, new LinearLayout.LayoutParams(-1, -2));
        }
        View oldItem = itemFrame.getChildCount() > 0 ? itemFrame.getChildAt(0) : null;
        View itemView = getItemView(i, oldItem);
        if (itemView != oldItem) {
            itemFrame.removeAllViews();
            itemFrame.addView(itemView);
        }
        View oldDetail = detailFrame.getChildCount() > 0 ? detailFrame.getChildAt(0) : null;
        View detailView = getDetailView(i, oldDetail);
        if (detailView != oldDetail) {
            detailFrame.removeAllViews();
            detailFrame.addView(detailView);
        }
        detailFrame.setVisibility(isItemSelected(i) ? View.VISIBLE : View.GONE);
        itemFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleItem(i);
            }
        });
        return row;
    }

    /** The summary (item) view of row i while the row is on screen, else null. */
    public View getViewAt(int i) {
        final ListViewAccessor accessor = this.scroller;
        if (accessor == null) {
            return null;
        }
        for (int c = 0; c < accessor.getChildCount2(); c++) {
            View child = accessor.getChildAt2(c);
            if (accessor.getPositionForView2(child) - accessor.getHeaderViewsCount2() == i) {
                if (child instanceof LinearLayout && ((LinearLayout) child).getChildCount() == 2) {
                    View itemFrame = ((LinearLayout) child).getChildAt(0);
                    if (itemFrame instanceof FrameLayout && ((FrameLayout) itemFrame).getChildCount() > 0) {
                        return ((FrameLayout) itemFrame).getChildAt(0);
                    }
                }
                return child;
            }
        }
        return null;
    }

    /** After layout, scrolls the list up just enough for the selected row to show in full. */
    private void scrollIntoView(final int i) {
        final ListViewAccessor accessor = this.scroller;
        if (accessor == null) {
            return;
        }
        accessor.getContainer().post(new Runnable() {
            @Override
            public void run() {
                for (int c = 0; c < accessor.getChildCount2(); c++) {
                    View child = accessor.getChildAt2(c);
                    if (accessor.getPositionForView2(child) - accessor.getHeaderViewsCount2() == i) {
                        int overflow = child.getBottom() - accessor.getContainer().getHeight();
                        if (overflow > 0) {
                            accessor.smoothScrollBy(Math.min(overflow, child.getTop()));
                        }
                        return;
                    }
                }
            }
        });
    }
}
