package com.jallelor.sdk.ui.activity;

/**
 * Runnable that keeps a strong reference to the activity and hands it to a static
 * JalleLorBaseActivity method.
 */
public final class BaseActivityRunnable2 implements Runnable
{
    public final JalleLorBaseActivity activity;
    
    public BaseActivityRunnable2(final JalleLorBaseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        JalleLorBaseActivity._lambda$M1e4YrrjvZUV6U391hy_EgeASow(this.activity);
    }
}
