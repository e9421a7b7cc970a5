package com.jallelor.sdk.ui.activity;

/**
 * Runnable that keeps a strong reference to the activity and hands it to a static
 * JalleLorBaseActivity method.
 */
public final class BaseActivityRunnable1 implements Runnable
{
    public final JalleLorBaseActivity activity;
    
    public BaseActivityRunnable1(final JalleLorBaseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        JalleLorBaseActivity._lambda$7gXI17aZFKrdwxV9KWIcTGIgwf4(this.activity);
    }
}
