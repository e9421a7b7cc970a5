/*
 * Captures a Context, two strings and a LaunchCallback so JalleLor's static launch routine can be
 * deferred as a Runnable; run passes the fields back in constructor order.
 */
package com.jallelor.sdk;

import android.content.Context;

import com.jallelor.sdk.capture.LaunchCallback;

final class LaunchRunnable implements Runnable {
    private final Context context;
    private final String first;
    private final String second;

    private final LaunchCallback callback;

    LaunchRunnable(Context context, String str, String str2, LaunchCallback callback) {
        this.context = context;
        this.first = str;
        this.second = str2;
        this.callback = callback;
    }

    @Override
    public final void run() {
        JalleLor._lambda$launch$0(this.context, this.first, this.second, this.callback);
    }
}
