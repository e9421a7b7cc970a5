package com.jallelor.sdk.ui.activity;

/**
 * Runnable that keeps a strong reference to the activity and hands it to a static
 * JalleLorBaseActivity method.
 */
public final class BaseActivityRunnable5 implements Runnable
{
    public final JalleLorBaseActivity activity;
    
    public BaseActivityRunnable5(final JalleLorBaseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        JalleLorBaseActivity._lambda$zUDRaNTm5vqSpz4OTQ8Qfa2H0O0(this.activity);
    }
}
