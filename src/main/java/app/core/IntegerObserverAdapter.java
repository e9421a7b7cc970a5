/*
 * Forwards each Integer from an observed LiveData to IdinActivity.setNavigationIconFromAttr for
 * the held activity, passing the value unchanged, null included.
 */
package app.core;

import androidx.lifecycle.Observer;

public final class IntegerObserverAdapter implements Observer<Integer> {
    public final IdinActivity target;

    public IntegerObserverAdapter(IdinActivity idinActivity) {
        this.target = idinActivity;
    }

    @Override
    public final void onChanged(Integer navigationIconRes) {
        IdinActivity.setNavigationIconFromAttr(this.target, navigationIconRes);
    }
}
