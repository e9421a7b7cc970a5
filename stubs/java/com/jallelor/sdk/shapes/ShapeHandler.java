// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.shapes;

// Runs the steps of a capture sequence one after another.
public class ShapeHandler {
    private int currentStep = -1;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    static void runStep(ShapeHandler handler, int step) {
        handler.currentStep = step;
        if (handler.listener != null) {
            handler.listener.onStep(step);
        }
    }

    public interface Listener {
        void onStep(int step);
    }
}
