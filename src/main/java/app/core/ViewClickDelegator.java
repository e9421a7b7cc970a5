/*
 * Click listener that passes each click, with the clicked view, to the TripleSelectorView given at
 * construction.
 */
package app.core;

import android.view.View;
import android.view.View.OnClickListener;

public final class ViewClickDelegator implements OnClickListener {
    public final TripleSelectorView delegate;

    public ViewClickDelegator(TripleSelectorView tripleSelectorView) {
        this.delegate = tripleSelectorView;
    }

    @Override
    public final void onClick(View view) {
        delegate.onSlotClick(view);
    }
}
