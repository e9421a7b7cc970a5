/*
 * Turns a View click into a call to an index-based callback: each instance holds one listener and
 * one fixed index, and passes that index on every click.
 */
package app.core;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener
{
    final Listener mListener;
    final int mIndex;

    public IndexedClickListener(final Listener mListener, final int mIndex) {
        this.mListener = mListener;
        this.mIndex = mIndex;
    }
    
    @Override
    public final void onClick(final View view) {
        this.mListener.onItemClick(this.mIndex);
    }
    
    public interface Listener
    {
        void onItemClick(final int p0);
    }
}
