/*
 * Adapts a FlowController and its Callback to Runnable, so run hands both stored references to
 * FlowController.notifyCallback when executed.
 */
package com.jallelor.sdk.ui;

public final class ForRunnable implements Runnable {
    public final FlowController owner;
    public final FlowController.Callback callback;

    public ForRunnable(FlowController owner, FlowController.Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FlowController.notifyCallback(this.owner, this.callback);
    }
}
