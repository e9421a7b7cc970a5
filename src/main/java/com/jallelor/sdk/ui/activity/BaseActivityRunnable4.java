package com.jallelor.sdk.ui.activity;

/**
 * Runnable that keeps a strong reference to the activity and hands it to a static
 * JalleLorBaseActivity method.
 */
public final class BaseActivityRunnable4 implements Runnable
{
    public final JalleLorBaseActivity activity;
    
    public BaseActivityRunnable4(final JalleLorBaseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        JalleLorBaseActivity._lambda$vlShLWIE9qFGdjKUKnI3gZqC39U(this.activity);
    }
}
