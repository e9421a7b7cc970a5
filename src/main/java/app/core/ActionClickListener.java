/*
 * Adapts a view click to a parameterless callback: each click on a view that uses this listener
 * runs the supplied callback's execute once.
 */
package app.core;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener
{
    final int type;
    final ClickCallback callback;

    public ActionClickListener(ClickCallback clickCallback)
    {
        this.callback = clickCallback;
        this.type = 1;
    }

    @Override
    public final void onClick(View view)
    {
        callback.execute();
    }

    public interface ClickCallback {
        void execute();
    }
}
