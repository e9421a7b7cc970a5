// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.cameray;

// An open camera; the device itself is not modelled here.
public interface CameraSession {
    void start();

    void stop();

    interface FrameListener {
        void onFrame(FrameSource frame);
    }
}
