package com.jallelor.sdk.shapes;

public final class StepRunnable implements Runnable {
    public final ShapeHandler handler;
    public final int nestedSlot;

    public StepRunnable(ShapeHandler handler, int nestedSlot) {
        this.handler = handler;
        this.nestedSlot = nestedSlot;
    }

    @Override
    public final void run() {
        ShapeHandler.runStep(handler, nestedSlot);
    }
}
