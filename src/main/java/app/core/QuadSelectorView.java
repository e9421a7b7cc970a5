/*
 * Base for a four-slot selector bound to an enum type; each slot has a clickable root, an optional
 * icon and a text view. onFinishInflate resolves the view ids from getSlotIds and attaches one
 * shared click listener to each slot root. setItems then fills the slots in iteration order, and
 * refresh shows the filled slots with resources from getSlotResources and hides the empty ones. A
 * click is mapped back to its slot's value and reported through onSlotSelected. setItems must be
 * called only after inflation, because refresh reads the views stored there.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import com.brarerix.mobile.R;

public abstract class QuadSelectorView<O extends Enum<O>> extends FrameLayout {

    /**
     * The slot count sizes both arrays and caps how many items setItems accepts.
     */
    private final int slotCount = 4;
    private final OnClickListener clickListener = new QuadSelectorClickListener(this);
    private final O[] slotValues;
    private final View[][] slotViews;
    private LinearLayout weightLayout;

    @SuppressWarnings("unchecked")
    public QuadSelectorView(Class<O> valuesType, Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Array.newInstance builds a real array of the enum class, since Java cannot create a
        // generic array directly.
        slotValues = (O[]) Array.newInstance(valuesType, slotCount);
        slotViews = new View[slotCount][];
    }

    /**
     * first is the icon resource and second is the text resource for the given value.
     */
    protected abstract Pair<Integer, Integer> getSlotResources(O slotValue);

    /**
     * Must return exactly four arrays of three ids each: click root, icon (zero or less for none)
     * and text.
     */
    protected abstract int[][] getSlotIds();

    /**
     * Called when a slot in this {@link QuadSelectorView} is selected.
     *
     * @param slotValue The value representing the selected slot.
     */
    protected abstract void onSlotSelected(O slotValue);

    final void onSlotClick(View view) {
        for (int i = 0; i < slotCount; i++) {
            // The clicked view is matched by identity against each slot's root view.
            if (slotViews[i][0] == view) {
                onSlotSelected(slotValues[i]);
            }
        }
    }

    public final void setItems(Collection<O> items) {
        // Null items keep the current values and only refresh; two items fill slots 0 and 1 and
        // set slots 2 and 3 to null, while five items throw before any slot changes.
        if (items != null) {
            if (items.size() > slotCount) {
                throw new IllegalArgumentException("");
            }
            @SuppressWarnings("unchecked") Iterator<O> itemIterator = items.iterator();
            for (int i = 0; i < slotCount; i++) {
                slotValues[i] = itemIterator.hasNext() ? itemIterator.next() : null;
            }
        }
        refresh();
    }

    private void refresh() {
        TextView textView;
        int count = 0;
        for (int i = 0, ln = slotValues.length; i < ln; i++) {
            O item = slotValues[i];
            View[] group = slotViews[i];
            if (item != null) {
                count++;
                Pair<Integer, Integer> resources = getSlotResources(item);
                // The icon is skipped for slots inflated without an icon id.
                if (group[1] != null) {
                    ((ImageView) group[1]).setImageResource(resources.first);
                }
                textView = (TextView) group[2];
                textView.setText(resources.second);
            }
            group[0].setVisibility(item == null ? View.GONE : View.VISIBLE);
        }
        // The weight sum equals the number of filled slots, for example 3 for three items, and the
        // whole selector is hidden when no slot is filled.
        weightLayout.setWeightSum(count);
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        weightLayout = findViewById(R.id.quad_selector_layout);
        int[][] slotIds = getSlotIds();
        if (slotIds.length != slotCount) {
            throw new IllegalArgumentException("");
        }
        for (int i = 0, ln = slotViews.length; i < ln; i++) {
            int[] ids = slotIds[i];
            if (ids == null || ids.length != 3) {
                throw new IllegalArgumentException("");
            }
            View[] viewGroup = new View[3];

            View clickView = findViewById(ids[0]);
            clickView.setOnClickListener(clickListener);
            clickView.setClickable(true);
            viewGroup[0] = clickView;
            // An icon id of zero or less leaves group[1] null, which refresh then skips.
            if (ids[1] > 0) {
                viewGroup[1] = findViewById(ids[1]);
            }

            viewGroup[2] = findViewById(ids[2]);
            slotViews[i] = viewGroup;
        }
    }
}
