// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.ui;

// Steps through the capture flow and reports each finished stage to a callback.
public class FlowController {
    private int notified;

    public int getNotified() {
        return notified;
    }

    static void notifyCallback(FlowController owner, Callback callback) {
        owner.notified++;
        if (callback != null) {
            callback.onFlowStep();
        }
    }

    public interface Callback {
        void onFlowStep();
    }
}
