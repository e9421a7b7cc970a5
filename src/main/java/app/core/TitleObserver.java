/*
 * Sends each title LiveData value, cast to an Integer string resource, to
 * IdinActivity.setTitleFromRes; null clears the title.
 */
package app.core;

import androidx.lifecycle.Observer;

public final class TitleObserver implements Observer {
    public final IdinActivity activity;

    public TitleObserver(final IdinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object value) {
        IdinActivity.setTitleFromRes(activity, (Integer) value);
    }
}
