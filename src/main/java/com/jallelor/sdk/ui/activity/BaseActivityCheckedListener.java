package com.jallelor.sdk.ui.activity;

import android.widget.CompoundButton;

/**
 * Forwards every checked-state change to a static JalleLorBaseActivity method, along with the held
 * activity, the button and its new state.
 */
public final class BaseActivityCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    public final JalleLorBaseActivity activity;
    
    public BaseActivityCheckedListener(final JalleLorBaseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        JalleLorBaseActivity._lambda$x6NB1ttkMYhpXmsjYhzUZt6eCHo(this.activity, compoundButton, b);
    }
}
