package com.jallelor.sdk.ui.activity;

/**
 * Runnable that keeps a strong reference to the activity and hands it to a static
 * JalleLorBaseActivity method.
 */
public final class BaseActivityRunnable3 implements Runnable
{
    public final JalleLorBaseActivity activity;
    
    public BaseActivityRunnable3(final JalleLorBaseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        JalleLorBaseActivity._lambda$a2ufJsxIBRbKRoqGc8B5yeUque8(this.activity);
    }
}
