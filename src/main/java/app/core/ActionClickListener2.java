/*
 * Adapts a one-method Action2 callback into an Android click listener: every click on a view it is
 * attached to runs the stored action, whichever view was clicked.
 */
package app.core;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * A very simple View.OnClickListener that only calls [action].
 */
public final class ActionClickListener2 implements OnClickListener {

    final int sourceId;

    final Action2 action;

    public interface Action2 {
        void onAction();
    }

    public ActionClickListener2(Action2 action) {
        this.action = action;
        this.sourceId = 1;
    }

    @Override
    public final void onClick(View view) {
        this.action.onAction();
    }
}
