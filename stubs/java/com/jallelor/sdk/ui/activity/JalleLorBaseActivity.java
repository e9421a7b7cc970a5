// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;

// The capture screen. Without a camera it shows an empty screen and can only be left with back.
public class JalleLorBaseActivity extends Activity {
    boolean debugOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    static void _lambda$x6NB1ttkMYhpXmsjYhzUZt6eCHo(JalleLorBaseActivity activity, CompoundButton button, boolean checked) {
        activity.debugOverlay = checked;
    }

    static void _lambda$7gXI17aZFKrdwxV9KWIcTGIgwf4(JalleLorBaseActivity activity) {
        activity.finish();
    }

    static void _lambda$M1e4YrrjvZUV6U391hy_EgeASow(JalleLorBaseActivity activity) {
        activity.getWindow().getDecorView().invalidate();
    }

    static void _lambda$a2ufJsxIBRbKRoqGc8B5yeUque8(JalleLorBaseActivity activity) {
        activity.recreate();
    }

    static void _lambda$vlShLWIE9qFGdjKUKnI3gZqC39U(JalleLorBaseActivity activity) {
        activity.onBackPressed();
    }

    static void _lambda$zUDRaNTm5vqSpz4OTQ8Qfa2H0O0(JalleLorBaseActivity activity) {
        activity.finish();
    }
}
