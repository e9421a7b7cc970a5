package com.brarerix.mobile.module.cordova.plugins.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import javax.annotation.Nonnull;

import app.core.ProgressDialog;

/**
 * Implementation of the {@link ProgressDialog} that works with a regular Android View via show/hide.
 */
public class CordovaProgressDialog implements ProgressDialog {

    // ------------------------------------------------------------------------
    // Members
    // ------------------------------------------------------------------------

    private final View view;

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------

    public CordovaProgressDialog(@Nonnull View view) {
        this.view = view;
    }

    // ------------------------------------------------------------------------
    // ProgressDialog implementation
    // ------------------------------------------------------------------------

    @Override
    public void dismiss() {
        setVisible(false);
    }

    public boolean isVisible() {
        return view.getVisibility() == View.VISIBLE;
    }

    @Override
    public void show() {
        setVisible(true);
    }

    @SuppressWarnings("all")
    private void setVisible(final boolean visible) {
        // Check if the current thread is the main looper thread. If so, flip the visibility
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            // Not on the main thread, so post the above code on the UI thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            });
        }
    }
}
