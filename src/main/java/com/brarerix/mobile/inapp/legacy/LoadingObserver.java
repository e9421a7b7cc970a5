/*
 * Forwards each non-null loading flag to BasketListActivity.access$showLoading, which swaps the
 * progress view and the content root; a null value throws IllegalStateException.
 */
package com.brarerix.mobile.inapp.legacy;

import androidx.lifecycle.Observer;

final class LoadingObserver<T> implements Observer<Boolean> {
    final BasketListActivity activity;

    LoadingObserver(BasketListActivity basketListActivity) {
        this.activity = basketListActivity;
    }

    @Override
    public final void onChanged(Boolean bl) {
        BasketListActivity basketListActivity = this.activity;
        if (bl != null) {
            BasketListActivity.access$showLoading(basketListActivity, bl.booleanValue());
            return;
        }
        throw new IllegalStateException("Required value was null.");
    }
}
