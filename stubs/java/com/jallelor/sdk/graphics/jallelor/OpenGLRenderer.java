// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.graphics.jallelor;

public class OpenGLRenderer {
    private RendererCallback callback;

    public void setCallback(RendererCallback callback) {
        this.callback = callback;
    }

    public interface RendererCallback {
        void onRendered();
    }
}
