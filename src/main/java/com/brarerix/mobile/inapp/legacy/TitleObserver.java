/*
 * Sets the activity title from each non-null string-resource id and ignores null values, keeping
 * the current title.
 */
package com.brarerix.mobile.inapp.legacy;

import android.app.Activity;

import androidx.lifecycle.Observer;

final class TitleObserver<T> implements Observer<Integer> {
    final BasketListActivity activity;

    TitleObserver(BasketListActivity basketListActivity) {
        this.activity = basketListActivity;
    }

    @Override
    public final void onChanged(Integer title) {
        if (title != null) {
            ((Activity) this.activity).setTitle(title.intValue());
        }
    }
}
