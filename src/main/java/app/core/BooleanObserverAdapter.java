/*
 * Forwards each Boolean from an observed LiveData to IdinActivity.setLoadingVisible for the held
 * activity, null included.
 */
package app.core;

import androidx.lifecycle.Observer;

public final class BooleanObserverAdapter implements Observer<Boolean> {
    public final IdinActivity target;

    public BooleanObserverAdapter(IdinActivity idinActivity) {
        this.target = idinActivity;
    }

    @Override
    public final void onChanged(Boolean visible) {
        IdinActivity.setLoadingVisible(this.target, visible);
    }
}
