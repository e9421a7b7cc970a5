/*
 * Binds a FragmentActivity-typed receiver to a result model of a Transaction subtype that
 * subclasses supply.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

public abstract class ResultBinder<M extends Transaction, A extends FragmentActivity> extends ActivityBroadcastReceiver<A> {

    public ResultBinder(final A activity) {
        super(activity);
    }

    public abstract M getResultModel();
}
