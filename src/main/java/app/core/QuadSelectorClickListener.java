/*
 * Sends each click on a view it is set on to the owning QuadSelectorView, which matches the view
 * to a slot.
 */
package app.core;

import android.view.View;

public final class QuadSelectorClickListener implements View.OnClickListener {

    public final QuadSelectorView selector;

    public QuadSelectorClickListener(QuadSelectorView selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        selector.onSlotClick(view);
    }
}
