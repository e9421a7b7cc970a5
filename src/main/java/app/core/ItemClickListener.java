/*
 * Turns a tap on a view into a call to the handler's onItemClick, so a binding can react to clicks
 * by implementing ClickHandler instead of OnClickListener.
 */
package app.core;

import android.view.View;
import android.view.View.OnClickListener;

public final class ItemClickListener implements OnClickListener {

    final ItemClickListener.ClickHandler handler;
    final int eventId;

    public interface ClickHandler {
        void onItemClick();
    }

    public ItemClickListener(ItemClickListener.ClickHandler handler) {
        this.handler = handler;
        this.eventId = 1;
    }

    @Override
    public final void onClick(View view) {
        this.handler.onItemClick();
    }
}
